package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Для работы с асинхронными сообщениями используем потокобезопасный пул сообщений и сам Handler
 *
 * @see android.os.Message
 * @see android.os.Handler
 */
public final class HandlerMessenger {
    /**
     * Пул для повторного использования сообщений
     */
    public static final ArrayList messagePool = new ArrayList(50);

    /**
     * Внутренний Handler для обмена сообщениями
     *
     * @see android.os.Handler
     */
    public final Handler handler;

    /**
     * Создаем
     *
     * @param handler целевой обработчик
     * @see android.os.Handler
     */
    public HandlerMessenger(Handler handler) {
        this.handler = handler;
    }

    /**
     * Получаем из пула или создаем новое сообщение
     *
     * @return новое сообщение для целевого Handler
     */
    public static PooledMessage obtain() {
        // One pool is shared by all instances; locking the list guards concurrent removal.
        ArrayList unsafeAccess = messagePool;
        synchronized (unsafeAccess) {
            PooledMessage h = unsafeAccess.isEmpty()
                    ? new PooledMessage()
                    : (PooledMessage) unsafeAccess.remove(unsafeAccess.size() - 1);
            return h;
        }
    }

    /**
     * Берем сообщение из пула и заполняем его
     *
     * @param what код сообщения
     * @param obj  объект, который содержит данные
     * @return новое сообщение
     */
    public final PooledMessage obtainMessage(int what, Object obj) {
        PooledMessage hdl = obtain();
        // The wrapper may be reused, but a new platform Message is taken from the handler each
        // time.
        hdl.message = this.handler.obtainMessage(what, obj);
        return hdl;
    }

    /**
     * Добавляем выполнение кода в очередь
     */
    public final void post(Runnable r) {
        this.handler.post(r);
    }

    /**
     * Сброс сообщений в очереди
     *
     * @param what код сообщения
     */
    public final void cancelMessages(int what) {
        // what must be nonzero; every queued message with this code is removed.
        Assertions.check(what != 0);
        this.handler.removeMessages(what);
    }

    /**
     * Добавление простого сообщения в очередь без данных
     *
     * @param what код сообщения
     */
    public final void sendEmptyMessage(final int what) {
        this.handler.sendEmptyMessage(what);
    }
}
