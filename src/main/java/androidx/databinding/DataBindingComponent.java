package androidx.databinding;

/**
 * The data-binding compiler writes this interface for the app; no binding adapter of this app
 * needs an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
