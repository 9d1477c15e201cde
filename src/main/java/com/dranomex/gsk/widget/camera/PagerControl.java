package com.dranomex.gsk.widget.camera;

/**
 * Lets a page's image view stop the pager from paging while it is zoomed in, so a drag pans the
 * image instead of turning the page.
 */
public interface PagerControl {
	void lock();

	void unlock();
}
