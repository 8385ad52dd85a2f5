/*
 * Counts usage in one-second ticks. Each tick advances elapsedMillis by 1000, adds one to a
 * per-date counter and to a running total in SettingsStore, and schedules the next tick on the
 * main-thread TimerHandler. When the store reports enabled, the tick sends a TimeWindowEvent once,
 * if the day's count has reached 2400 or the time falls between 22:00 and 06:00. The first tick()
 * call starts the loop, and message 2 keeps it going.
 */
package swipe;


import com.drake.channel.ChannelKt;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

import app.store.SettingsStore;
import event.TimeWindowEvent;

public final class UsageTimer {

    /**
     * Bound to the main looper in the static block, so every rescheduled tick runs on the main
     * thread.
     */
    public static final TimerHandler tickHandler;

    public static long elapsedMillis = 0;  // 当前时间戳（毫秒），每次 tick 增加一秒

    public static boolean notified = false;  // 是否已经发出过提醒事件

    static {
        Looper mainLooper = Looper.getMainLooper();
        tickHandler = new TimerHandler(mainLooper);
    }

    public static void tick() {
        // elapsedMillis starts at 0, so after n ticks it holds n*1000; the date key and clock
        // times below come from that value in the default time zone.
        elapsedMillis = elapsedMillis + 1000;
        String finalElapsedMillis = elapsedMillis + "";
        Log.v("timer","currentTime："+finalElapsedMillis);
        if(SettingsStore.Companion.getInstance().isEnabled()) {
            // 按日期累计当天的秒数
            Integer savedToday = SettingsStore.Companion.getInstance().getInt(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(elapsedMillis)), null);
            int todayCount = savedToday != null ? savedToday : 0;
            Log.v("timer","累计时间："+todayCount);
            // putInt takes the value first and the key second; this stores the count as it was
            // before this tick, plus one.
            SettingsStore.Companion.getInstance().store.putInt(todayCount+1, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(elapsedMillis)));
            DateTime now = new DateTime(elapsedMillis);
            DateTime nightStart = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), 22, 0);
            DateTime nextMorning = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), 6, 0);
            DateTime dayStart = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), 0, 0);
            DateTime morningEnd = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), 6, 0);
            // Adding one day moves nextMorning to 06:00 of the following date, so the first range
            // runs from 22:00 tonight to 06:00 tomorrow.
            long nextDayMillis = nextMorning.getChronology().days().add(nextMorning.getMillis(), 1);
            if (nextDayMillis != nextMorning.getMillis()) {
                nextMorning =  new DateTime(nextDayMillis , nextMorning.getChronology());
            }
            boolean r = false;

            // 处于 22 点到次日 6 点之间
            if (now.getMillis() > nightStart.getMillis() && now.getMillis() < nextMorning.getMillis()) {
                r = true;
            } else if (now.getMillis() > dayStart.getMillis() && now.getMillis() < morningEnd.getMillis()) {
                r = true;
            }
            boolean enable = SettingsStore.Companion.getInstance().isEnabled();
            // todayCount is read before this tick's increment, and 2400 one-second ticks make 40
            // minutes. notified is set before sending and nothing in this class clears it, so the
            // event is sent at most once while the class stays loaded.
            if ((todayCount >= 2400 || r )&& !notified && enable) {
                notified = true;
                ChannelKt.sendEvent(new TimeWindowEvent(r));
            }
        }
        // The total under "all_user_time" is updated whether or not the store is enabled.
        Integer savedTotal = SettingsStore.Companion.getInstance().getInt("all_user_time", null);
        int totalCount = 0;
        if (savedTotal != null) {
            totalCount = savedTotal;
        }
        Log.v("timer","累计时间："+totalCount);
        SettingsStore.Companion.getInstance().store.putInt(totalCount+1, "all_user_time");

        // 发布一个延迟1000ms的消息，下次再执行
        TimerHandler handler = tickHandler;
        // Dropping any pending message 2 first leaves only one tick scheduled, so an extra direct
        // tick() call does not start a second loop.
        handler.removeMessages(2);
        Message message = handler.obtainMessage();
        message.what = 2;
        handler.sendMessageDelayed(message, 1000);

    }
}
