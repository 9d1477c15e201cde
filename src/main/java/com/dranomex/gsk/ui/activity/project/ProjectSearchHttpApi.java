/*
 * Sends the two project searches, by company and by project, as asynchronous requests to the
 * configured API base URL plus a fixed path. Each call creates a new client, sends keyword and
 * paging as string parameters, and passes a response handler built with this object.
 */
package com.dranomex.gsk.ui.activity.project;

import android.os.Handler;

import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.core.https.GSKAsyncHttpClient;
import com.dranomex.gsk.core.https.GSKAsyncHttpClientImpl;
import com.dranomex.gsk.core.https.RequestParams;

public class ProjectSearchHttpApi
{
	Handler handler;
	private Logger logger = Logger.getLogger(ProjectSearchHttpApi.class);

	public static final String PATH_SEARCH_COMPANY = "search/project/company";
	public static final String PATH_SEARCH_PROJECT = "search/project";

	public ProjectSearchHttpApi(Handler handler)
	{
		this.handler = handler;
	}

	public void searchCompany(String keyword, int pageIndex, int pageSize)
	{
		RequestParams params;
		GSKAsyncHttpClient client = new GSKAsyncHttpClientImpl();

		params = new RequestParams();

		params.put("keyword", keyword);
		// Page index and size are sent as text under pageNum and maxNum.
		params.put("pageNum", String.valueOf(pageIndex));
		params.put("maxNum", String.valueOf(pageSize));

		try
		{
			String resourceUrl = GlobalConfiguration.getInstance().getApi() + PATH_SEARCH_COMPANY;
			client.sendRequest(resourceUrl, params, new ProjectSearchResponseHandler(this));
		}
		catch (Exception e)
		{
			// A failure while building the URL or sending is only printed, so the caller gets no
			// response for that search.
			e.printStackTrace();
		}
	}

	public void searchProject(String keyword, int searchType, int pageIndex, int pageSize)
	{
		RequestParams params;
		GSKAsyncHttpClient client = new GSKAsyncHttpClientImpl();

		params = new RequestParams();

		params.put("keyword", keyword);

		// searchType is passed through unchanged as the type parameter.
		params.put("type", String.valueOf(searchType));
		params.put("pageNum", String.valueOf(pageIndex));
		params.put("maxNum", String.valueOf(pageSize));

		try
		{
			String resourceUrl = GlobalConfiguration.getInstance().getApi() + PATH_SEARCH_PROJECT;
			client.sendRequest(resourceUrl, params, new ProjectSearchProjectResponseHandler(this));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
