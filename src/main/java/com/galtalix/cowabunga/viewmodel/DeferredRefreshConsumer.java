package com.galtalix.cowabunga.viewmodel;

import b.a.d.e;

/**
 * One shared instance; a() ignores its argument, so values passed here are discarded.
 */
public final class DeferredRefreshConsumer implements e {
    private DeferredRefreshConsumer() {
    }

    public static e getInstance() {
        return instance;
    }

    @Override
    public final void a(Object list) {
    }

    private static final DeferredRefreshConsumer instance = new DeferredRefreshConsumer();
}
