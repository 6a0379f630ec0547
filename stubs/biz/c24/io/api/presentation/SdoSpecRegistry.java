// Stands in for the missing runtime: hands out the handler of each version of the compact form.
package biz.c24.io.api.presentation;

import biz.c24.io.api.data.SdoTypeHandler;

public final class SdoSpecRegistry {

    private static final SdoTypeHandler VERSION_1 = new SdoTypeHandler();

    private SdoSpecRegistry() {
    }

    public static SdoTypeHandler getTypeHandler(int version) {
        if (version != 1) {
            throw new IllegalArgumentException("No compact form of version " + version);
        }
        return VERSION_1;
    }
}
