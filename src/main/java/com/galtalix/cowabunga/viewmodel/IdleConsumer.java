package com.galtalix.cowabunga.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * One shared instance; accept() ignores its argument, so values passed here are discarded.
 */
public final class IdleConsumer implements Consumer {
    private IdleConsumer() {
    }

    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public final void accept(Object list) {
    }

    private static final IdleConsumer instance = new IdleConsumer();
}
