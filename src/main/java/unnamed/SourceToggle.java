package unnamed;

import tk.gardetor.Natives;

/**
 * Switches one data-sharing source on or off (the setting that SwitchProvider reads back), by kind:
 * 3 separate, 4 patched LibreLink, 5 xDrip broadcast, 6 gardetor broadcast, 7 Gadgetbridge,
 * 8 WatchDrip, 9 LibreView, 10 xDrip web server.
 */
public final class SourceToggle implements ComposeLambda2 {
    public final int kind;

    public SourceToggle(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        boolean on = (Boolean) argument;
        switch (kind) {
            case 3:
                Natives.setSeparate(on);
                break;
            case 4:
                Natives.setlibrelinkused(on);
                break;
            case 5:
                Natives.setxbroadcast(on);
                break;
            case 6:
                Natives.setJugglucobroadcast(on);
                break;
            case 7:
                Natives.setgadgetbridge(on);
                break;
            case 8:
                Natives.setwatchdrip(on);
                break;
            case 9:
                Natives.setuselibreview(on);
                break;
            default:
                Natives.setusexdripwebserver(on);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
