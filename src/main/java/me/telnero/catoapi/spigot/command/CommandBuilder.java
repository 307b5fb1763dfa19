/*
 * Builds a chained description of a command (name, aliases, permission, ordered arguments,
 * subcommands and typed executors) and turns it into a CommandAPI command. Argument methods record
 * an ArgConfig in `args` and return a CommandBuilder1 wrapping this same builder, so further
 * chaining keeps writing into these lists and executor fields. buildCommandAPICommand reads that
 * state once to create the CommandAPI arguments and to build subcommands recursively. The handler
 * it installs reads `args` and the executor fields again each time the command runs. At that point
 * it converts the parsed values and calls the first executor that is set.
 */
package me.telnero.catoapi.spigot.command;

import dev.jorel.commandapi.CommandAPICommand;
import dev.jorel.commandapi.CommandPermission;
import dev.jorel.commandapi.arguments.Argument;
import dev.jorel.commandapi.arguments.ArgumentSuggestions;
import dev.jorel.commandapi.arguments.BooleanArgument;
import dev.jorel.commandapi.arguments.DoubleArgument;
import dev.jorel.commandapi.arguments.EntitySelectorArgument;
import dev.jorel.commandapi.arguments.FloatArgument;
import dev.jorel.commandapi.arguments.GreedyStringArgument;
import dev.jorel.commandapi.arguments.IntegerArgument;
import dev.jorel.commandapi.arguments.ItemStackArgument;
import dev.jorel.commandapi.arguments.LocationArgument;
import dev.jorel.commandapi.arguments.StringArgument;
import dev.jorel.commandapi.arguments.TextArgument;
import dev.jorel.commandapi.arguments.WorldArgument;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

import me.telnero.catoapi.spigot.utils.CatoResourceLocation;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * 指令树构建器，用于构建和注册游戏内指令。
 * <p>
 * 这是一个链式 API，用于定义指令名称、别名、参数和执行操作。
 */
public class CommandBuilder {

    /**
     * Root literal passed to CommandAPICommand; aliases are registered alongside it.
     */
    protected final String name;
    /**
     * Aliases accumulate across calls and keep their insertion order and any duplicates.
     */
    protected final List<String> aliases = new ArrayList<>();
    /**
     * Clamped to 0..4 by both setters; only consulted when no non-empty permission node is set.
     */
    protected int permissionLevel = 0;
    /**
     * Null until one of the string overloads of permission is called; an empty string is treated
     * the same as null at build time.
     */
    protected String permissionNode;

    /**
     * Order is significant: index i here is the index i used when extracted values are passed to
     * an executor.
     */
    protected final List<ArgConfig> args = new ArrayList<>();
    /**
     * Each child is built with its own buildCommandAPICommand call, so its arguments, permission
     * and executors are independent of this builder's.
     */
    protected final List<CommandBuilder> subCommands = new ArrayList<>();

    /**
     * At most one executor is used per run: the handler checks executor0 through executor8 in that
     * order and calls the first non-null one.
     */
    protected CommandExecutor.Executor0 executor0;
    protected CommandExecutor.Executor1 executor1;
    protected CommandExecutor.Executor2 executor2;
    protected CommandExecutor.Executor3 executor3;
    protected CommandExecutor.Executor4 executor4;
    protected CommandExecutor.Executor5 executor5;
    protected CommandExecutor.Executor6 executor6;
    protected CommandExecutor.Executor7 executor7;
    protected CommandExecutor.Executor8 executor8;


    /**
     * 创建一个纯名称的指令构建器（不绑定具体指令）
     *
     * @param name 指令名称
     */
    public CommandBuilder(String name) {
        this.name = name;
    }

    public static CommandBuilder create(String name) {
        return new CommandBuilder(name);
    }

    public static CommandBuilder literal(String name) {
        return new CommandBuilder(name);
    }

    public CommandBuilder permissionLevel(int level) {
        // Clamping example: level 7 is stored as min(4, 7) = 4, and level -3 is stored as max(0,
        // -3) = 0.
        this.permissionLevel = Math.max(0, Math.min(4, level));
        return this;
    }

    public CommandBuilder permission(int level) {
        // Same as permissionLevel; exists so permission(int) and permission(String) read alike in
        // chains.
        return permissionLevel(level);
    }

    /**
     * 设置权限节点
     * 如果不确定的话可以填入 "minecraft.command."+指令名
     * 例如原版的 give 指令权限节点就是 "minecraft.command.give"
     */
    public CommandBuilder permission(String permissionNode) {
        this.permissionNode = permissionNode;
        return this;
    }

    /**
     * 设置权限节点和默认权限等级
     */
    public CommandBuilder permission(String permissionNode, int defaultLevel) {
        this.permissionNode = permissionNode;
        // The level is stored, but at build time a non-empty node takes precedence, so this level
        // only matters if the node is null or empty.
        this.permissionLevel = Math.max(0, Math.min(4, defaultLevel));
        return this;
    }

    /**
     * 设置指令别名
     */
    public CommandBuilder aliases(String... aliases) {
        // Appends to the existing aliases rather than replacing them, so two calls register the
        // union.
        this.aliases.addAll(Arrays.asList(aliases));
        return this;
    }

    /**
     * 添加子指令
     */
    public CommandBuilder then(CommandBuilder subCommand) {
        // The child is kept by reference, so later changes to it before this builder is built are
        // still included.
        this.subCommands.add(subCommand);
        return this;
    }

    // ========== 参数设置方法 ==========

    /**
     * 添加一个参数
     */
    public void addArg(ArgConfig config) {
        // Arguments are appended, so call order defines both the CommandAPI argument order and the
        // executor parameter positions.
        args.add(config);
    }

    public void setExecutor(CommandExecutor.Executor0 executor) {
        // Setting more than one executor is allowed, but only the lowest-numbered non-null one
        // runs; for example, executor0 shadows executor2.
        this.executor0 = executor;
    }

    public void setExecutor(CommandExecutor.Executor1 executor) {
        this.executor1 = executor;
    }

    public void setExecutor(CommandExecutor.Executor2 executor) {
        this.executor2 = executor;
    }

    public void setExecutor(CommandExecutor.Executor3 executor) {
        this.executor3 = executor;
    }

    public void setExecutor(CommandExecutor.Executor4 executor) {
        this.executor4 = executor;
    }

    public void setExecutor(CommandExecutor.Executor5 executor) {
        this.executor5 = executor;
    }

    public void setExecutor(CommandExecutor.Executor6 executor) {
        this.executor6 = executor;
    }

    public void setExecutor(CommandExecutor.Executor7 executor) {
        this.executor7 = executor;
    }

    public void setExecutor(CommandExecutor.Executor8 executor) {
        this.executor8 = executor;
    }

    /**
     * 设置执行器（无参数）
     */
    public CommandBuilder executes(CommandExecutor.Executor0 executor) {
        // Chainable form of setExecutor for the zero-argument case; the sender is the only value
        // passed.
        this.executor0 = executor;
        return this;
    }

    // ========== 参数构建方法 ==========

    public CommandBuilder1<Player> playerArg(String name) {
        return playerArg(name, false);
    }

    public CommandBuilder1<Player> playerArg(String name, boolean optional) {
        // Pattern shared by every typed argument method: record the config, then hand back a
        // CommandBuilder1 that still targets this builder.
        addArg(new ArgConfig(name, ArgConfig.ArgType.PLAYER, optional));
        return new CommandBuilder1<>(this);
    }

    public CommandBuilder1<Entity> entityArg(String name) {
        return entityArg(name, false);
    }

    public CommandBuilder1<Entity> entityArg(String name, boolean optional) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.ENTITY, optional));
        return new CommandBuilder1<>(this);
    }

    public CommandBuilder1<Collection<Player>> playersArg(String name) {
        return playersArg(name, false);
    }

    public CommandBuilder1<Collection<Player>> playersArg(String name, boolean optional) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.PLAYERS, optional));
        return new CommandBuilder1<>(this);
    }

    public CommandBuilder1<Collection<Entity>> entitiesArg(String name) {
        return entitiesArg(name, false);
    }

    public CommandBuilder1<Collection<Entity>> entitiesArg(String name, boolean optional) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.ENTITIES, optional));
        return new CommandBuilder1<>(this);
    }

    public CommandBuilder1<Location> locationArg(String name) {
        return locationArg(name, false);
    }

    public CommandBuilder1<Location> locationArg(String name, boolean optional) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.LOCATION, optional));
        return new CommandBuilder1<>(this);
    }

    /**
     * 方块位置参数（Minecraft 原版 blockPos）
     */
    public CommandBuilder1<Location> blockPosArg(String name) {
        // There is no separate block-position type; this records a LOCATION argument exactly like
        // locationArg.
        return locationArg(name);
    }

    public CommandBuilder1<Location> blockPosArg(String name, boolean optional) {
        return locationArg(name, optional);
    }

    /**
     * 三维坐标参数（Minecraft 原版 vec3）
     */
    public CommandBuilder1<Location> vec3Arg(String name) {
        // Also maps to LOCATION, so blockPosArg and vec3Arg produce the same CommandAPI argument
        // type.
        return locationArg(name);
    }

    public CommandBuilder1<Location> vec3Arg(String name, boolean optional) {
        return locationArg(name, optional);
    }

    public CommandBuilder1<Integer> intArg(String name) {
        return intArg(name, false);
    }

    public CommandBuilder1<Integer> intArg(String name, boolean optional) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.INT, optional));
        return new CommandBuilder1<>(this);
    }

    public CommandBuilder1<Double> doubleArg(String name) {
        return doubleArg(name, false);
    }

    public CommandBuilder1<Double> doubleArg(String name, boolean optional) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.DOUBLE, optional));
        return new CommandBuilder1<>(this);
    }

    public CommandBuilder1<Float> floatArg(String name) {
        return floatArg(name, false);
    }

    public CommandBuilder1<Float> floatArg(String name, boolean optional) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.FLOAT, optional));
        return new CommandBuilder1<>(this);
    }

    public CommandBuilder1<Boolean> booleanArg(String name) {
        return booleanArg(name, false);
    }

    public CommandBuilder1<Boolean> booleanArg(String name, boolean optional) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.BOOLEAN, optional));
        return new CommandBuilder1<>(this);
    }

    /**
     * 普通字符串参数（遇到空格就停）
     */
    public CommandBuilder1<String> stringArg(String name) {
        return stringArg(name, false);
    }

    public CommandBuilder1<String> stringArg(String name, boolean optional) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.STRING, optional));
        return new CommandBuilder1<>(this);
    }

    /**
     * 字符串参数，可自定义配置
     */
    public CommandBuilder1<String> stringArg(String name, Consumer<ArgConfig> configConsumer) {
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING);
        // A null consumer leaves the defaults. Since greedy and word are not set, the argument is
        // built as a TextArgument.
        if (configConsumer != null) {
            configConsumer.accept(config);  // 允许自定义配置
        }
        addArg(config);
        return new CommandBuilder1<>(this);
    }

    /**
     * 贪婪字符串参数，吃掉后面所有字符（包括空格）
     */
    public CommandBuilder1<String> greedyStringArg(String name) {
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING);
        // The greedy flag makes createCommandAPIArgument choose GreedyStringArgument. This method
        // has no optional overload.
        config.greedy();
        addArg(config);
        return new CommandBuilder1<>(this);
    }

    /**
     * 单字字符串参数（不包含空格）
     */
    public CommandBuilder1<String> wordStringArg(String name) {
        return wordStringArg(name, false);
    }

    public CommandBuilder1<String> wordStringArg(String name, boolean optional) {
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING, optional);
        // The word flag selects StringArgument, unless greedy is also set, since greedy is checked
        // first.
        config.word();
        addArg(config);
        return new CommandBuilder1<>(this);
    }

    public CommandBuilder1<ItemStack> itemArg(String name) {
        return itemArg(name, false);
    }

    public CommandBuilder1<ItemStack> itemArg(String name, boolean optional) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.ITEM, optional));
        return new CommandBuilder1<>(this);
    }

    public CommandBuilder1<World> worldArg(String name) {
        return worldArg(name, false);
    }

    public CommandBuilder1<World> worldArg(String name, boolean optional) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.WORLD, optional));
        return new CommandBuilder1<>(this);
    }

    /**
     * 维度/世界参数（Minecraft 原版 level）
     */
    public CommandBuilder1<World> levelArg(String name) {
        // Alias of worldArg; the recorded type is WORLD.
        return worldArg(name);
    }

    public CommandBuilder1<World> levelArg(String name, boolean optional) {
        return worldArg(name, optional);
    }

    /**
     * 添加 ID 参数（CatoResourceLocation）
     * 输入的文本会被解析为 CatoResourceLocation
     */
    public CommandBuilder1<CatoResourceLocation> idArg(String name) {
        return idArg(name, false);
    }

    public CommandBuilder1<CatoResourceLocation> idArg(String name, boolean optional) {
        // ID arguments are registered as plain text and turned into CatoResourceLocation only when
        // the command runs, in convertArg.
        addArg(new ArgConfig(name, ArgConfig.ArgType.ID, optional));
        return new CommandBuilder1<>(this);
    }

    // ========== 注册方法 ==========

    /**
     * 注册指令
     */
    public void register() {
        // A new CommandAPICommand is built on every call, so registering twice builds and
        // registers two separate command objects.
        CommandAPICommand apiCommand = buildCommandAPICommand();
        apiCommand.register();
    }

    /**
     * 构建 CommandAPI 指令对象
     */
    public CommandAPICommand buildCommandAPICommand() {
        CommandAPICommand apiCommand = new CommandAPICommand(name);

        // 设置别名
        if (!aliases.isEmpty()) {
            // Skipped when empty, so no alias array is passed to CommandAPI.
            apiCommand.withAliases(aliases.toArray(new String[0]));
        }

        // 设置权限 - 如果有权限节点优先使用，否则使用权限等级
        if (permissionNode != null && !permissionNode.isEmpty()) {
            // The node wins over any permission level, even one set through permission(String,
            // int).
            apiCommand.withPermission(CommandPermission.fromString(permissionNode));
        } else {
            // 根据权限等级设置：0-1=NONE(所有人), 2+=OP
            if (permissionLevel >= 2) {
                // Levels 2, 3 and 4 map to OP, and levels 0 and 1 map to NONE; no finer
                // distinction between levels is made.
                apiCommand.withPermission(CommandPermission.OP);
            } else {
                apiCommand.withPermission(CommandPermission.NONE);
            }
        }

        // 添加参数
        for (ArgConfig argConfig : args) {
            // Arguments are added in `args` order; this list is read here once at build time.
            Argument argument = createCommandAPIArgument(argConfig);
            apiCommand.withArguments(argument);
        }

        // 添加子命令
        for (CommandBuilder sub : subCommands) {
            // Recursive build, so nested subcommands of any depth are converted.
            apiCommand.withSubcommand(sub.buildCommandAPICommand());
        }

        // 设置执行器
        apiCommand.executes((sender, cmdArgs) -> {
            // Everything inside is caught below, so a failing conversion or executor only prints a
            // stack trace.
            try {
                // 提取参数值
                Object[] extracted = new Object[args.size()];
                // Values are looked up by the ArgConfig name, so two arguments with the same name
                // would read the same value.
                for (int i = 0; i < args.size(); i++) {
                    ArgConfig arg = args.get(i);
                    // For an optional argument that was not supplied, a null value is passed
                    // through by convertArg unchanged.
                    Object raw = cmdArgs.get(arg.name);
                    // ID 类型会在这里被解析为 CatoResourceLocation
                    extracted[i] = convertArg(raw, arg);
                }

                // 执行
                if (executor0 != null) {
                    // Precedence example: with executor0 and executor3 both set, only executor0
                    // runs and receives just the sender.
                    executor0.execute(sender);
                } else if (executor1 != null) {
                    // Executor arity reads positions directly; executor1 uses extracted[0], so at
                    // least one argument must have been added.
                    executor1.execute(sender, extracted[0]);
                } else if (executor2 != null) {
                    executor2.execute(sender, extracted[0], extracted[1]);
                } else if (executor3 != null) {
                    // Three arguments added as int, string, world reach executor3 as extracted[0],
                    // [1], [2] in that order.
                    executor3.execute(sender, extracted[0], extracted[1], extracted[2]);
                } else if (executor4 != null) {
                    executor4.execute(sender, extracted[0], extracted[1], extracted[2], extracted[3]);
                } else if (executor5 != null) {
                    executor5.execute(sender, extracted[0], extracted[1], extracted[2], extracted[3], extracted[4]);
                } else if (executor6 != null) {
                    executor6.execute(sender, extracted[0], extracted[1], extracted[2], extracted[3], extracted[4], extracted[5]);
                } else if (executor7 != null) {
                    executor7.execute(sender, extracted[0], extracted[1], extracted[2], extracted[3], extracted[4], extracted[5], extracted[6]);
                } else if (executor8 != null) {
                    executor8.execute(sender, extracted[0], extracted[1], extracted[2], extracted[3], extracted[4], extracted[5], extracted[6], extracted[7]);
                }
            } catch (Exception e) {
                // Exceptions are not rethrown, so CommandAPI sees the handler as completed.
                e.printStackTrace();
            }
        });

        // Returned unregistered; the caller decides whether to register it or attach it as a
        // subcommand.
        return apiCommand;
    }

    /**
     * 将参数转换为用户期望的类型
     * 主要用于 ID 类型：将 String 转换为 CatoResourceLocation
     */
    private Object convertArg(Object raw, ArgConfig config) {
        // Null short-circuits first, so an absent optional ID is never passed to parse.
        if (raw == null) return null;

        // ID 类型：将 String 转换为 CatoResourceLocation
        if (config.type == ArgConfig.ArgType.ID) {
            // Already-converted values are returned as they are.
            if (raw instanceof CatoResourceLocation) {
                return raw;
            }
            if (raw instanceof String id) {
                // The raw text, for example "minecraft:stone", is handed to
                // CatoResourceLocation.parse, and its result becomes the executor argument.
                return CatoResourceLocation.parse(id);
            }
        }

        // Every non-ID type is returned as CommandAPI produced it, for example Player for PLAYER
        // or Collection for PLAYERS.
        return raw;
    }

    /**
     * 根据 ArgConfig 创建 CommandAPI Argument
     */
    private Argument createCommandAPIArgument(ArgConfig config) {
        Argument argument;

        // STRING 类型需要处理特殊配置（greedy, word等）
        if (config.type == ArgConfig.ArgType.STRING) {
            // Greedy is checked before word, so a config with both flags becomes
            // GreedyStringArgument.
            if (config.greedy) {
                argument = new GreedyStringArgument(config.name);
            } else if (config.word) {
                argument = new StringArgument(config.name);
            } else {
                // 默认使用 TextArgument
                argument = new TextArgument(config.name);
            }
        } else {
            // 其他类型
            argument = switch (config.type) {
                case INT -> new IntegerArgument(config.name);
                case DOUBLE -> new DoubleArgument(config.name);
                case FLOAT -> new FloatArgument(config.name);
                case BOOLEAN -> new BooleanArgument(config.name);
                case PLAYER -> new EntitySelectorArgument.OnePlayer(config.name);
                case PLAYERS -> new EntitySelectorArgument.ManyPlayers(config.name);
                case ENTITY -> new EntitySelectorArgument.OneEntity(config.name);
                case ENTITIES -> new EntitySelectorArgument.ManyEntities(config.name);
                case WORLD -> new WorldArgument(config.name);
                case ITEM -> new ItemStackArgument(config.name);
                case LOCATION -> new LocationArgument(config.name);
                // ID 类型用 TextArgument，之后由 convertArg 解析
                case ID -> new TextArgument(config.name);
                // Reached only for an ArgType with no case above; it falls back to a single-word
                // StringArgument.
                default -> new StringArgument(config.name);
            };
        }

        if (config.optional) {
            // Applied after the type choice, so any argument type can be optional.
            argument.setOptional(true);
        }

        // 设置补全建议
        if (config.suggestionsProvider != null) {
            // Custom suggestions replace CommandAPI's defaults for this argument rather than
            // adding to them.
            argument.replaceSuggestions(ArgumentSuggestions.strings(info -> {
                String input = info.currentArg();
                // A null current input is replaced with "" so the provider always receives a
                // string.
                Collection<String> list = config.suggestionsProvider.apply(input != null ? input : "");
                // The provider's collection is copied into an array for
                // ArgumentSuggestions.strings.
                return list.toArray(new String[0]);
            }));
        }

        return argument;
    }
}
