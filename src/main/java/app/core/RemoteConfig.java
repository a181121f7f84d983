package app.core;

import ba.j_2;

/**
 * Both values are created once at class load and shared by all callers.
 */
public final class RemoteConfig {
    public static final RemoteConfig INSTANCE = new RemoteConfig();
    public static final ba.b_2 remoteConfig;
    public static final ba.g_2 settings;
    static {
        remoteConfig = i8.e_2.c().b(j_2.class).c();
        ba.g_2.a_2 builder = new ba.g_2.a_2();
        builder.a = 1800L;
        settings = new ba.g_2(builder);
    }
}
