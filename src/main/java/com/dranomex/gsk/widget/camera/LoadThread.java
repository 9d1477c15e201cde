package com.dranomex.gsk.widget.camera;

/**
 * Drains ImageLoader's queue: takes the next task (blocking while there is none), waits for a
 * free pool thread and hands the task to the pool. LoadTask gives the permit back.
 */
class LoadThread extends Thread {
	final ImageLoader loader;

	LoadThread(ImageLoader loader) {
		super("ImageLoader");
		this.loader = loader;
		setDaemon(true);
	}

	@Override
	public void run() {
		while (true) {
			try {
				Runnable task = loader.takeTask();
				loader.semaphore.acquire();
				loader.taskExecutor.execute(task);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
