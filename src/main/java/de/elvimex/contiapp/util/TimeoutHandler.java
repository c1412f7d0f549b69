/*
 * Counts ticks that the handler posts to itself about every 10 ms. Each time the count reaches the
 * set maximum, it calls the notifier and starts counting from zero again. start() posts the first
 * tick and each handled tick posts the next one. After stop(), the tick already queued is dropped
 * and nothing new is posted. Until setTimeout is called, max is 0, so every tick notifies.
 */
package de.elvimex.contiapp.util;

import android.os.Handler;
import android.os.Message;

public class TimeoutHandler extends Handler
{
    private int counter=0;
    private TimeoutNotifier notifier;
    private int max=0;
    private boolean stop=false;


    public void setTimeout(int ticks)
    {
        max=ticks;
        counter=0;
    }

    public TimeoutHandler(TimeoutNotifier tn)
    {
        notifier=tn;
        counter=0;
    }

    public void handleMessage(Message msg)
    {
        if (stop) return;
        counter++;
        if (counter>=max)
        {
            notifier.notifyTimeout();
            counter=0;
        }
        sleep(10);

    }

    public void start()
    {
        stop=false;
        sleep(10);
    }

    public void sleep(long delayMillis)
    {
        // Clearing pending ticks first keeps at most one tick queued, so a second start() does not
        // double the rate.
        removeMessages(0);
        sendMessageDelayed(obtainMessage(0), delayMillis);

    }

    public void reset()
    {
        counter=0;
    }

    public interface TimeoutNotifier
    {
        public abstract void notifyTimeout();

    }

    public void setNotifier(TimeoutNotifier _notifier)
    {
        notifier=_notifier;
    }

    public void stop()
    {
        stop=true;
    }

}
