// Stand-in for me.goldze.mvvmhabit.binding.command.BindingConsumer (MVVMHabit).
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
