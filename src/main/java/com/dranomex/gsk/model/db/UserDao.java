/*
 * Gives access to one lazily created UserDao, which is built from the application context and the
 * shared DBHelper and defines no queries of its own.
 */
package com.dranomex.gsk.model.db;

import android.content.Context;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.common.Logger;

public class UserDao {

	private static UserDao instance=null;
	
	private Logger logger = Logger.getLogger(UserDao.class);
	private DBHelper dbHelper;
	private Context context = null;
	
	public UserDao(Context context){
		this.context = context;
		this.dbHelper = DBHelper.getInstance(context);
	}
	
	public static UserDao getInstance(){
		if (instance == null){
			instance = new UserDao(IMApplication.appContext);
		}
		return instance;
	}
}
