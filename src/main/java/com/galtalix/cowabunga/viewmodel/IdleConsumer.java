package com.galtalix.cowabunga.viewmodel;

import b.a.d.e;

/**
 * One shared instance; a() ignores its argument, so values passed here are discarded.
 */
public final class IdleConsumer implements e {
    private IdleConsumer() {
    }

    public static e getInstance() {
        return instance;
    }

    @Override
    public final void a(Object list) {
    }

    private static final IdleConsumer instance = new IdleConsumer();
}
