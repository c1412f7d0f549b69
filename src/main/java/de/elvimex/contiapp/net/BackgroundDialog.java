/*
 * Runs loadInBackground off the UI thread through AsyncTaskEx, optionally behind a modal progress
 * dialog. Each constructor starts the task at once. onPreExecute shows the dialog unless silent is
 * set. doInBackground captures any exception. onPostExecute dismisses the dialog and then passes
 * the outcome to either onError or onResult.
 */
package de.elvimex.contiapp.net;

import android.app.ProgressDialog;
import android.content.Context;

import de.elvimex.contiapp.R;
import de.elvimex.contiapp.util.AsyncTaskEx;

/**
 * Background task that optionally shows a progress dialog while loading.
 * @param <ResultType>
 */
public abstract class BackgroundDialog <ResultType> extends AsyncTaskEx<Void, Void, ResultType>
{
  private final Context mContext;

  public boolean silent = false;
  
  private ProgressDialog mProgressDialog;
  
  private Exception mException;

  /**
	 * 
	 * @param context
	 */
  public BackgroundDialog(Context context)
  {
    mContext = context;

    execute();
  }


  /**
	 * 
	 * @param context
	 */
  public BackgroundDialog(Context context, boolean _silent)
  {
    mContext = context;
    // Assigned before execute() so that onPreExecute already sees it.
    silent = _silent;
    execute();
  }


  @Override
  protected final void onPreExecute()
  {
    if (!silent)
    {
      // Indeterminate and not cancelable; the title stays null unless a subclass overrides
      // getProgressTitle.
      mProgressDialog = ProgressDialog.show(mContext,
                                            getProgressTitle(), getProgressMessage(),
                                            true, false);
    }
  }

  /**
	 * 
	 * @return
	 */
  protected abstract ResultType loadInBackground() throws Exception;
  

  @Override
  protected final ResultType doInBackground(Void... params)
  {
    ResultType result;

    // The exception is stored rather than thrown so the UI thread can route it to onError; a null
    // result without an exception still reaches onResult.
    try
    {
      result = loadInBackground();
    }
    catch (Exception e)
    {
      result = null;
      mException = e;
    }

    return result;
  }


  @Override
  protected final void onPostExecute(ResultType result)
  {
    if (!silent)
    {
      mProgressDialog.dismiss();
    }

    if (mException != null)
    {
      onError(mException);
    }
    else
    {
      onResult(result);
    }
  }
  
  protected abstract void onResult(final ResultType result);
  

  protected abstract void onError(final Exception e);

  protected String getProgressTitle()
  {
    return null;
  }

  protected String getProgressMessage()
  {
    return !silent ? mContext.getString(R.string.please_wait) : "";
  }
}
