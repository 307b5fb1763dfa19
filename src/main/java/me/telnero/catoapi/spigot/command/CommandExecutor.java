/*
 * Groups callback interfaces for commands with zero to eight typed arguments. The digit in each
 * name counts the values after the sender, and each type parameter is the Java type of one
 * argument, in order.
 */
package me.telnero.catoapi.spigot.command;

import org.bukkit.command.CommandSender;

public final class CommandExecutor {
    /**
     * Receives only the sender, for a command with no arguments.
     */
    public interface Executor0 {
        void execute(CommandSender sender);
    }

    /**
     * CommandBuilder1<T>.executes takes an Executor1<T>, so A equals that builder's argument type.
     */
    public interface Executor1<A> {
        void execute(CommandSender sender, A a);
    }

    public interface Executor2<A, B> {
        void execute(CommandSender sender, A a, B b);
    }

    /**
     * Arguments arrive in declaration order: a is the first argument, b the second and c the
     * third.
     */
    public interface Executor3<A, B, C> {
        void execute(CommandSender sender, A a, B b, C c);
    }

    public interface Executor4<A, B, C, D> {
        void execute(CommandSender sender, A a, B b, C c, D d);
    }

    public interface Executor5<A, B, C, D, E> {
        void execute(CommandSender sender, A a, B b, C c, D d, E e);
    }

    public interface Executor6<A, B, C, D, E, F> {
        void execute(CommandSender sender, A a, B b, C c, D d, E e, F f);
    }

    public interface Executor7<A, B, C, D, E, F, G> {
        void execute(CommandSender sender, A a, B b, C c, D d, E e, F f, G g);
    }

    /**
     * The largest form; no interface here takes more than eight arguments after the sender.
     */
    public interface Executor8<A, B, C, D, E, F, G, H> {
        void execute(CommandSender sender, A a, B b, C c, D d, E e, F f, G g, H h);
    }
}
