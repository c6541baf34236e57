// Stand-in for the Skript plug-in (a host program whose script language is not rebuilt): what its API offers.
package ch.njol.skript;

public final class Skript {

    private Skript() {
    }

    public static boolean methodExists(Class<?> type, String name, Class<?>... parameterTypes) {
        try {
            type.getMethod(name, parameterTypes);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
