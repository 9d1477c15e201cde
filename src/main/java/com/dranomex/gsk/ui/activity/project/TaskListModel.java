package com.dranomex.gsk.ui.activity.project;

import com.dranomex.gsk.core.packet.base.PbGsk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Paging state and loaded tasks of the task list
 */
public class TaskListModel {
	
	/**
	 * Paging starts at 1 with 20 tasks per page when built with the no-argument constructor.
	 */
	private int pageIndex;
	
	private int pageSize;
	
	private List<PbGsk.PbPrjTask> tasks;
	
	private int total;
	
	/**
	 * Counts tasks added or removed through this model; it is kept apart from the server total and
	 * the list size.
	 */
	private int taskCount = 0;
	
	private boolean active = false;
	
	private boolean endReached = false;
	
	public TaskListModel() {
		this.pageIndex = 1;
		this.pageSize = 20;
		this.tasks = new ArrayList<PbGsk.PbPrjTask>();
	}
	
	public TaskListModel(final int pageIndex, final int pageSize, final int total, final List<PbGsk.PbPrjTask> tasks){
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.total = total;
		this.tasks = tasks;
	}
	
	/**
	 * @return the pageIndex
	 */
	public int getPageIndex() {
		return pageIndex;
	}
	/**
	 * @param pageIndex the pageIndex to set
	 */
	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	/**
	 * Only has effect while active. New tasks go to the top, and a task whose id is already listed
	 * is skipped without touching the count.
	 */
	public void addTask(PbGsk.PbPrjTask task){
		if(active){
			if(tasks.isEmpty()){
				tasks.add(0, task);
				taskCount ++;
			}else{
				boolean exist = false;
				for(PbGsk.PbPrjTask innerOne : tasks){
					if(task.getTaskId().equals(innerOne.getTaskId())){
						exist = true;
						break;
					}
				}
				if(!exist){
					tasks.add(0, task);
					taskCount ++;
				}
			}
		}
	}
	
	/**
	 * @param tasks the tasks to set
	 */
	public void setTasks(List<PbGsk.PbPrjTask> tasks) {
		this.tasks = tasks;
	}
	
	public void setActive(boolean active){
		this.active = active;
	}
	
	/**
	 * Remove the task base on the task id
	 */
	public boolean removeTask(String taskId){
		// Does nothing while inactive. Only the first task with the id is removed, and the count
		// drops by one.
		if(active && taskId != null && !tasks.isEmpty()){
			Iterator<PbGsk.PbPrjTask> ite = this.tasks.iterator();
			while(ite.hasNext()){
				if(taskId.equals(ite.next().getTaskId())){
					ite.remove();
					taskCount --;
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * @param pageSize the pageSize to set
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * Appends a page without checking active, skipping ids already listed. On an empty list the
	 * count is reset to the list size, so earlier increments are dropped.
	 */
	public void addTasks(List<PbGsk.PbPrjTask> newTasks){
		if(newTasks != null && !newTasks.isEmpty()){
			if(this.tasks.isEmpty()){
				tasks.addAll(newTasks);
				taskCount = tasks.size();
			}else{
				for(PbGsk.PbPrjTask task : newTasks){
					boolean exist = false;
					for(PbGsk.PbPrjTask innerOne : tasks){
						if(task.getTaskId().equals(innerOne.getTaskId())){
							exist = true;
							break;
						}
					}
					if(!exist){
						tasks.add(task);
						taskCount ++;
					}
				}
			}
		}
	}
	
	/**
	 * Scans the list up to the task with the same id; the match is not used.
	 */
	public void findTask(PbGsk.PbPrjTask task){
		if(task != null && !tasks.isEmpty()){
			Iterator<PbGsk.PbPrjTask> ite = this.tasks.iterator();
			PbGsk.PbPrjTask item;
			while(ite.hasNext()){
				item = ite.next();
				if(item.getTaskId().equals(task.getTaskId())){
					break;
				}
			}
		}
	}

	/**
	 * @param endReached the endReached to set
	 */
	public void setEndReached(boolean endReached) {
		this.endReached = endReached;
	}

	/**
	 * @return the tasks
	 */
	public List<PbGsk.PbPrjTask> getTasks() {
		return tasks;
	}

	/**
	 * @param total the total to set
	 */
	public void setTotal(int total) {
		this.total = total;
	}

	/**
	 * @return the total
	 */
	public int getTotal() {
		return total;
	}

	/**
	 * @param taskCount the taskCount to set
	 */
	public void setTaskCount(int taskCount) {
		this.taskCount = taskCount;
	}

	/**
	 * @return the taskCount
	 */
	public int getTaskCount() {
		return taskCount;
	}

	public void increaseTaskCount(){
		this.taskCount ++;
	}
	
	/**
	 * @return the active
	 */
	public boolean isActive() {
		return active;
	}

	/**
	 * @return the endReached
	 */
	public boolean isEndReached() {
		return endReached;
	}

	public int getListSize(){
		return tasks.size();
	}
}
