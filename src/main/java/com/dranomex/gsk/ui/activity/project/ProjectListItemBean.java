/*
 * Wraps a project protobuf, a match score and company id and name into one row bean used by the
 * project list adapter. getBeanListFromPbList wraps already-decoded projects, while the two parse
 * methods build beans from a JSON search response of the form {"data": {"count": n, "<list>":
 * [...]}}. Both parsers write the shared static totalCount, so it always holds the count from the
 * last response parsed.
 */
package com.dranomex.gsk.ui.activity.project;

import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjInfo;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjInfo.Builder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProjectListItemBean {

	// 项目模版信息
	private PbGsk.PbPrjInfo prjInfo;

	// 符合度
	private double score;

	public void setScore(double score) {
		this.score = score;
	}
	//公司的唯一ID
	private int					   companyId;


	public int getCompanyId() {
		return companyId;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public void setPrjInfo(PbGsk.PbPrjInfo prjInfo) {
		this.prjInfo = prjInfo;
	}

	private String companyName;

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public PbGsk.PbPrjInfo getPrjInfo() {
		return prjInfo;
	}

	public double getScore() {
		return score;
	}

	/**
	 * Shared by all beans and overwritten by each parse call; a call that fails before reading
	 * count keeps the previous value.
	 */
	private static int totalCount = 0;

	public static int getTotalCount() {
		return totalCount;
	}

	/**
	 * Wraps each project in order; score stays 0, company fields keep their defaults, and an empty
	 * input gives an empty list.
	 */
	static public List<ProjectListItemBean> getBeanListFromPbList(List<PbGsk.PbPrjInfo> prjLists) {
		List<ProjectListItemBean> newLists = new ArrayList<ProjectListItemBean>();
		for (PbGsk.PbPrjInfo item : prjLists) {
			ProjectListItemBean newItem = new ProjectListItemBean();
			newItem.setPrjInfo(item);
			newLists.add(newItem);
		}
		return newLists;
	}

	/** 解析公司搜索结果成模板类 **/
	public static List<ProjectListItemBean> parseSearchDataList(String strValue)
	{
		List<ProjectListItemBean> listProject = new ArrayList<ProjectListItemBean>();
		// Any parse failure, including a non-numeric id that Integer.valueOf rejects, is caught,
		// and the list parsed up to that point is returned, so a bad third entry yields the first
		// two.
		try
		{
			JSONObject obj = new JSONObject(strValue);
			JSONObject data = obj.getJSONObject("data");
			// totalCount is stored before the list is walked, so it can be updated even when the
			// entries below fail to parse.
			totalCount = data.getInt("count");
			JSONArray companyList = data.getJSONArray("companyList");
			int size = companyList.length();
			for(int i=0;i<size;i++)
			{
				JSONObject obj2 = companyList.getJSONObject(i);
				ProjectListItemBean projectInfoTemp = new ProjectListItemBean();
				String companyIdStr  = obj2.getString("id");
				String companyName = obj2.getString("companyName");
				projectInfoTemp.setCompanyId(Integer.valueOf(companyIdStr));
				projectInfoTemp.setCompanyName(companyName);
				listProject.add(projectInfoTemp);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return listProject;
		}
		return listProject;
	}

	/** 解析项目搜索结果成模板类 **/
	public static List<ProjectListItemBean> parseSearchProjectDataList(String strValue)
	{
		List<ProjectListItemBean> listProject = new ArrayList<ProjectListItemBean>();
		try
		{
			JSONObject obj = new JSONObject(strValue);
			JSONObject data = obj.getJSONObject("data");
			// Same response shape as the company search, but entries come from projectList and
			// become project protobufs.
			totalCount = data.getInt("count");
			JSONArray companyList = data.getJSONArray("projectList");
			int size = companyList.length();
			for(int i=0;i<size;i++)
			{
				JSONObject obj2 = companyList.getJSONObject(i);
				PbGsk.PbPrjInfo.Builder prjInfoTemp = PbGsk.PbPrjInfo.newBuilder();
				String prjId  = obj2.getString("fPrjId");
				String prjName = obj2.getString("fPrjName");
				String prjImage = obj2.getString("fPrjImage");
				String city = obj2.getString("fCity");
				String province = obj2.getString("fProvince");
				String prjAddress = obj2.getString("fPrjAddress");
				int prj_type = obj2.getInt("fPrjTypeId");
				int memberCount = obj2.getInt("fMemberCount");
				// The score is kept on the bean, not in the protobuf, and is read through
				// getScore.
				double score = obj2.getDouble("score");

				prjInfoTemp.setPrjId(prjId);
				prjInfoTemp.setPrjName(prjName);
				prjInfoTemp.setPrjType(prj_type);
				prjInfoTemp.setProvince(province);
				prjInfoTemp.setCity(city);
				prjInfoTemp.setPrjAddress(prjAddress);
				prjInfoTemp.setMemberCount(memberCount);


				// Each entry gets a new built protobuf; a missing key or a wrong type ends the
				// loop through the catch below.
				ProjectListItemBean item = new ProjectListItemBean();
				item.setPrjInfo(prjInfoTemp.build());
				item.setScore(score);
				listProject.add(item);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return listProject;
		}
		return listProject;
	}
}
