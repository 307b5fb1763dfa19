/*
 * Builder step after one typed argument. executes stores a one-argument executor on the wrapped
 * builder and returns that builder for further chaining.
 */
package me.telnero.catoapi.spigot.command;

public class CommandBuilder1<T> {
    private final CommandBuilder builder;

    public CommandBuilder1(CommandBuilder builder) {
        this.builder = builder;
    }

    /**
     * T ties the executor's argument type to this step, so Executor1<T> must take the same type.
     */
    public CommandBuilder executes(CommandExecutor.Executor1<T> executor) {
        builder.setExecutor(executor);
        return builder;
    }
}
