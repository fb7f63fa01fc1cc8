// Stand-in for the game client's API, written from the plug-in's calls.
package net.runelite.api;

public class MenuEntry {
    private final String option;
    private final String target;
    private final int identifier;
    private final int opcode;
    private final int param0;
    private int param1;
    private final boolean forceLeftClick;

    public MenuEntry(String option, String target, int identifier, int opcode, int param0, int param1, boolean forceLeftClick) {
        this.option = option;
        this.target = target;
        this.identifier = identifier;
        this.opcode = opcode;
        this.param0 = param0;
        this.param1 = param1;
        this.forceLeftClick = forceLeftClick;
    }

    @Override
    public MenuEntry clone() {
        return new MenuEntry(option, target, identifier, opcode, param0, param1, forceLeftClick);
    }

    public void setParam1(int param1) {
        this.param1 = param1;
    }

    public int getIdentifier() {
        return identifier;
    }

    public int getOpcode() {
        return opcode;
    }

    public int getParam0() {
        return param0;
    }

    public int getParam1() {
        return param1;
    }
}
