/*
 * Runs on the loader's handler thread and sets the decoded or placeholder bitmap held by its
 * LoadTask onto the task's view.
 */
package com.milavia.photo;

class ShowBitmapRunnable  implements Runnable {
	
	final LoadTask task;
	
	ShowBitmapRunnable(LoadTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		task.view.setImageBitmap(task.bitmap);
	}
}
