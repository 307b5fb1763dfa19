// Stand-in for CommandAPI.
package dev.jorel.commandapi.executors;

import java.util.Map;

public record CommandArguments(Map<String, Object> argsMap) {
    public Object get(String nodeName) { return argsMap.get(nodeName); }
}
