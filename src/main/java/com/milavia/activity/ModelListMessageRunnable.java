/*
 * Runnable that carries a message code and a byte payload into ModelListActivity.
 */
package com.milavia.activity;

class ModelListMessageRunnable implements Runnable
{
	final ModelListActivity	activity;
	final int			what;
	final byte[]		data;

	ModelListMessageRunnable(ModelListActivity activity, int what, byte[] data)
	{
		this.activity = activity;
		this.what = what;
		this.data = data;
	}

	@Override
	public void run()
	{
		switch (what)
		{
		// Code 3 closes any hint dialog still on screen, then shows the disconnect dialog so the
		// two never overlap.
		case 3:
			if (null != activity.hintDialog && activity.hintDialog.isShowing())
			{
				activity.hintDialog.dismiss();
			}
			activity.showDisconnectDialog();
			break;

		case 4:
			// Code 4 needs at least one byte in data. Only packets whose first byte is 2 are saved
			// as gyro records.
			if (data[0] == 2)
			{
				activity.saveGyroRecord(data);
			}
			break;

		default:
			break;
		}
	}
}
