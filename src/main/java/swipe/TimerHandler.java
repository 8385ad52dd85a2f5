/*
 * Runs one UsageTimer tick for each message 2; since tick posts the next message 2 a second later,
 * this forms a repeating timer loop.
 */
package swipe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 收到消息 2 时执行 {@link UsageTimer#tick()}
 */
public final class TimerHandler extends Handler {
    public TimerHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int what = msg.what;
        if (what != 1 && what == 2) {
            UsageTimer.tick();
        }
    }
}
