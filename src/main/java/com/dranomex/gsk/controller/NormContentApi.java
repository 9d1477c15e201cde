package com.dranomex.gsk.controller;

import android.os.Handler;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.config.TaskUrlConstant;
import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.core.https.GSKAsyncHttpClient;
import com.dranomex.gsk.core.https.RequestParams;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.core.util.PreferenceUtil;

/**
 * Knowledge content over HTTP: the category tree, standards and their catalogues, crafts
 * (technologies) and the search service. Each answer reaches the handler as the raw JSON text
 * (msg.obj) under the code of its response handler; a failure posts the paired code.
 */
public class NormContentApi {

	Handler handler;

	Logger logger = Logger.getLogger(NormContentApi.class);

	public NormContentApi(Handler handler) {
		this.handler = handler;
	}

	/** Every content request carries the user and token (an expired token is refreshed). */
	private RequestParams newParams() {
		RequestParams params = new RequestParams();
		params.put("uid", SysConstant.currentUid);
		params.put("token", PreferenceUtil.getToken());
		params.put("cid", SysConstant.appTag);
		return params;
	}

	private void send(String url, RequestParams params, AsyncResponseHandler callback, int failCode) {
		logger.debug("request url=%s params=%s", url, params);
		try {
			new GSKAsyncHttpClient().post(url, params, callback);
		} catch (Exception e) {
			logger.error(e);
			handler.removeMessages(failCode);
			handler.sendEmptyMessage(failCode);
		}
	}

	/** The category tree of the knowledge tab: 140/141. */
	public void loadStandards() {
		send(TaskUrlConstant.contentCatListUrl, newParams(), new NormContentListHandler(this), 141);
	}

	/** A standard's information: 142/143. */
	public void loadStandardDetail(String contentId) {
		RequestParams params = newParams();
		params.put("id", contentId);
		send(TaskUrlConstant.contentStdInfoUrl, params, new NormContentStdInfoHandler(this, contentId), 143);
	}

	/** The content (clauses) of a section of a standard: 144/145. */
	public void loadStandardCatalog(String contentId, String contentType) {
		RequestParams params = newParams();
		params.put("id", contentId);
		params.put("categoryId", contentType);
		send(TaskUrlConstant.contentInfoUrl, params,
				new NormContentDetailHandler(this, contentId, contentType), 145);
	}

	/** A standard's detail page with its related items: 1000/1001. */
	public void loadStandardRelated(String contentId) {
		RequestParams params = newParams();
		params.put("id", contentId);
		send(TaskUrlConstant.standardDetailUrl, params, new NormContentInfoHandler(this, contentId), 1001);
	}

	/** A craft (technology) with its related items: 302/303. */
	public void loadTechnologyRelated(String craftId) {
		RequestParams params = newParams();
		params.put("id", craftId);
		String url = String.format(TaskUrlConstant.technologyInfoUrl,
				String.valueOf(CommonUtils.getVersionCode()), "android",
				CommonUtils.readMetaDataIntStr(IMApplication.appContext, "CHANNEL"), SysConstant.appTag);
		send(url, params, new CraftContentInfoHandler(this, craftId), 303);
	}

	/** A craft (technology) looked up by keyword: 267/268. */
	public void loadTechnologyDetail(String keyword) {
		RequestParams params = newParams();
		params.put("keyword", keyword);
		send(TaskUrlConstant.technologyInfoPathUrl, params, new CateNormQueryHandler(this, keyword), 268);
	}

	/** The standards (books) of a category, from the search service: 233/234. */
	public void queryStandardByType(int cateId) {
		RequestParams params = newParams();
		params.put("categoryId", cateId);
		send(TaskUrlConstant.bookSearchUrl, params, new CateNormListQueryHandler(this, cateId), 234);
	}

	/** The crafts of a category, from the search service: 267/268. */
	public void queryStandardByType2(int cateId) {
		RequestParams params = newParams();
		params.put("categoryId", cateId);
		params.put("type", 3);
		send(TaskUrlConstant.keywordSearchUrl, params, new CateNormListHandler(this, cateId), 268);
	}

	/** Search prompts (suggestions) for a typed keyword, at most limit: 146/147. */
	public void searchStandards(String keyword, int limit) {
		RequestParams params = newParams();
		params.put("maxNum", limit);
		send(String.format(TaskUrlConstant.standardSearchUrl, encode(keyword)), params,
				new LenovoPromptSearchHandler(this, keyword, limit), 147);
	}

	/**
	 * One page of a keyword search (an empty keyword lists a category): sort/search type and
	 * category id as the screens pass them: 148/149.
	 */
	public void searchStandardsPaged(String keyword, int pageNo, int pageSize, int sortType, int categoryId) {
		RequestParams params = newParams();
		params.put("keyword", keyword);
		params.put("pageNum", pageNo);
		params.put("maxNum", pageSize);
		params.put("type", sortType);
		params.put("categoryId", categoryId);
		send(TaskUrlConstant.keywordSearchUrl, params,
				new NormContentSearchHandler(this, keyword, pageNo, pageSize, sortType, categoryId), 149);
	}

	/** The most recently updated items (no keyword, no category), answered as a search: 148/149. */
	public void getRecentUpdates(int pageNo, int pageSize) {
		searchStandardsPaged("", pageNo, pageSize, 0, 0);
	}

	private static String encode(String keyword) {
		try {
			return java.net.URLEncoder.encode(keyword != null ? keyword : "", "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			return "";
		}
	}
}
