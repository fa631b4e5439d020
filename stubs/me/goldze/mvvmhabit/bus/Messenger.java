// Stand-in for me.goldze.mvvmhabit.bus.Messenger (MVVMHabit): a message bus; send(message, token) reaches the actions registered for that token and type.
package me.goldze.mvvmhabit.bus;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;

import java.util.ArrayList;
import java.util.List;

public class Messenger {
    private static final Messenger DEFAULT = new Messenger();
    /**
     * Actions and recipients are held by strong references here until unregister is called,
     * whereas MVVMHabit's Messenger wraps them in weak references.
     */
    private final List<Object[]> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    /** Each entry: recipient, token, type, action. */
    public synchronized <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> action) {
        registrations.add(new Object[]{recipient, token, tClass, action});
    }

    @SuppressWarnings("unchecked")
    public void send(Object message, Object token) {
        List<Object[]> targets;
        synchronized (this) {
            targets = new ArrayList<>(registrations);
        }
        for (Object[] r : targets) {
            if (r[1].equals(token) && ((Class<?>) r[2]).isInstance(message)) {
                ((BindingConsumer<Object>) r[3]).call(message);
            }
        }
    }

    public synchronized void unregister(Object recipient) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            if (registrations.get(i)[0] == recipient) {
                registrations.remove(i);
            }
        }
    }
}
