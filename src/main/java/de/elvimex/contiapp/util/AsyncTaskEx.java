package de.elvimex.contiapp.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs doInBackground on a thread of its own, so tasks run side by side and a task that never
 * returns holds up no other. onPreExecute runs on the calling thread, onProgressUpdate and
 * onPostExecute on the main thread, and neither of the last two after cancel.
 */
public abstract class AsyncTaskEx<Params, Progress, Result>
{
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private volatile boolean mCancelled = false;
    private Thread mThread;

    protected void onPreExecute()
    {
    }

    protected abstract Result doInBackground(Params... params);

    protected void onProgressUpdate(Progress... values)
    {
    }

    protected void onPostExecute(Result result)
    {
    }

    public final AsyncTaskEx<Params, Progress, Result> execute(final Params... params)
    {
        onPreExecute();
        mThread = new Thread(new Runnable()
        {
            public void run()
            {
                final Result result = doInBackground(params);
                sHandler.post(new Runnable()
                {
                    public void run()
                    {
                        if (!mCancelled) onPostExecute(result);
                    }
                });
            }
        });
        mThread.setDaemon(true);
        mThread.start();
        return this;
    }

    protected final void publishProgress(final Progress... values)
    {
        if (mCancelled) return;
        sHandler.post(new Runnable()
        {
            public void run()
            {
                if (!mCancelled) onProgressUpdate(values);
            }
        });
    }

    public final boolean cancel(boolean mayInterruptIfRunning)
    {
        mCancelled = true;
        if (mayInterruptIfRunning && mThread != null) mThread.interrupt();
        return true;
    }
}
