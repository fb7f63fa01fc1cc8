// Stand-in for the game client's API, written from the plug-in's calls.
package net.runelite.api.events;

public class CommandExecuted {
    private final String command;

    public CommandExecuted(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }
}
