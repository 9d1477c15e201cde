/*
 * Event and page name strings for the analytics counter, grouped by screen: standard content,
 * knowledge, category, standard list and standard directory. Each value is lowercase with
 * underscores and begins with the name of its screen. All are compile-time String constants, so
 * the text is copied into every class that uses them, and a changed value only takes effect in
 * callers that are rebuilt.
 */
package com.dranomex.gsk.config;

/**
 * 
 * @ClassName: StatisticsKeys
 * @Description: 友盟页面和事件统计文件
 *
 */
public class StatisticsKeys {

	// 统计分析(大标准模块)

	public static final String standardContentBack6 = "standard_content_back";
	/**
	 * standardContentBack1 to standardContentBack28 all hold the same text, so any of them records
	 * an identical event and the reports cannot tell which one was used. As compile-time constant
	 * literals they are interned, so even == holds between any two of them.
	 */
	public static final String standardContentBack7 = "standard_content_back";
	public static final String standardContentBack8 = "standard_content_back";
	public static final String standardContentBack9 = "standard_content_back";
	public static final String standardContentBack10 = "standard_content_back";
	public static final String standardContentBack11 = "standard_content_back";
	public static final String standardContentBack12 = "standard_content_back";
	public static final String standardContentBack13 = "standard_content_back";
	public static final String standardContentBack14 = "standard_content_back";
	public static final String standardContentBack15 = "standard_content_back";
	public static final String standardContentBack16 = "standard_content_back";
	public static final String standardContentBack17 = "standard_content_back";
	public static final String standardContentBack18 = "standard_content_back";
	public static final String standardContentBack19 = "standard_content_back";
	public static final String standardContentBack20 = "standard_content_back";
	public static final String standardContentBack21 = "standard_content_back";
	public static final String standardContentBack22 = "standard_content_back";
	public static final String standardContentBack23 = "standard_content_back";
	public static final String standardContentBack24 = "standard_content_back";
	public static final String standardContentBack25 = "standard_content_back";
	public static final String standardContentBack26 = "standard_content_back";
	public static final String standardContentBack27 = "standard_content_back";
	/**
	 * The last of the numbered back keys in this group; numbers 1 to 5 come at the end of the
	 * class, after the directory keys.
	 */
	public static final String standardContentBack28 = "standard_content_back";

	// 知识点击
	public static final String knowledgeClick = "knowledge_click";
	// 搜索
	public static final String knowledgeSearch = "knowledge_search";
	// 根据专业显示
	public static final String knowledgeCategory = "knowledge_category";
	// 点击搜索
	public static final String categorySearch = "category_search";
	// 返回
	public static final String categoryBack = "category_back";
	// 点击查看标准
	public static final String categoryStandardList = "category_standardlist";

	// 标准化专业技术法规点击
	public static final String standardListStandardTech = "standardlist_standard_tech";
	// 标准化项目设计阶段点击
	public static final String standardListDesignDirectory = "standardlist_design_directory";
	// 标准化项目施工阶段点击
	public static final String standardListConstructDirectory = "standardlist_construct_directory";
	// 标准化项目验收阶段点击
	public static final String standardListCheckDirectory = "standardlist_check_directory";
	// 标准化建筑常用材料点击
	public static final String standardListMaterialDirectory = "standardlist_material_directory";
	// 标准化常用检查仪器点击
	public static final String standardListDetectionDirectory = "standardlist_detection_directory";
	// 标准化常用标准
	public static final String standardListStandardDirectory = "standardlist_standard_directory";
	/**
	 * Another standard-list key with the standardlist_ prefix, placed between the standard
	 * directory and tech content entries.
	 */
	public static final String standardListOperationDirectory = "standardlist_operation_directory";
	// 技术大全详情
	public static final String standardListTechContent = "standardlist_tech_content";
	// 点击返回
	public static final String standardListBack = "standardlist_back";
	// 点击主页
	public static final String standardListHome = "standardlist_home";

	// 标准目录
	// 点击返回
	public static final String standardDirectoryBack = "standard_directory_back";
	// 点击主页
	public static final String standardDirectoryHome = "standard_directory_home";
	// 点击更多
	public static final String standardDirectoryMore = "standard_directory_more";
	// 点击查看标准或规范详情
	public static final String standardDirectoryDetails = "standard_directory_details";

	// 标准内容
	public static final String standardContentBack1 = "standard_content_back";
	/**
	 * Numbers 1 to 5 of the same back event; with 6 to 28 above they give 28 names for a single
	 * string value.
	 */
	public static final String standardContentBack2 = "standard_content_back";
	public static final String standardContentBack3 = "standard_content_back";
	public static final String standardContentBack4 = "standard_content_back";
	/**
	 * If the text of one of these changes, the other 27 keep the old value, and the event is then
	 * sent under two different strings.
	 */
	public static final String standardContentBack5 = "standard_content_back";
}
