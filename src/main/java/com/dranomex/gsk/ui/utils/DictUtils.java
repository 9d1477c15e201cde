/*
 * Builds fixed lookup tables for picking a company type, then a role, then a professional title,
 * and turns small integer codes into display labels. A static initializer fills every table once,
 * during class initialization, so they are complete before any method here can run.
 * getCompanyTypeList returns the ordered role list for a type. Joining that type, "_" and one of
 * its roles gives the key that getProfessionalTypeList looks up. getCompanyIconResource resolves
 * one int per type with a fallback. The three switch methods map codes to strings and return an
 * empty string for any code they do not list.
 */
package com.dranomex.gsk.ui.utils;

import com.dranomex.gsk.common.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static. The lists and maps are shared process-wide, and the getters hand back
 * the stored list objects themselves rather than copies. Any caller that changes a returned list
 * therefore changes what every later caller sees, so treat the results as read-only.
 */
public class DictUtils {
    /**
     * 公司类型（选择列表的分组）；下标 4 为专业分包，其子类见 companySubTypes
     */
    public static final String[] companyTypes = {"建设单位", "监理单位", "设计单位", "施工总承包单位", "专业分包", "劳务分包单位", "咨询单位", "其他"};

    /**
     * 专业分包的子类，保存为 "子类:专业分包"
     */
    public static final String[] companySubTypes = {"土石方", "地基与基础", "建筑防水", "建筑装修装饰", "建筑幕墙", "混凝土预制构件", "钢结构", "电梯安装", "消防设施", "预应力", "机电设备安装", "防腐保温", "爆破与拆除"};

    /**
     * Maps a type name to its ordered role list. The keys are 建设单位, 监理单位, 设计单位, 施工单位, each of the
     * thirteen companySubTypes names, 劳务分包单位, 咨询单位 and 其他. 专业分包 has no key of its own, because its
     * roles are stored per subtype. getCompanyTypeList therefore returns null for 专业分包 and for any
     * string not in this set.
     */
    private static Map<String, List<String>> companyTypeProfessionals = new HashMap<>();
    /**
     * Holds one int for each of the eight companyTypes entries. getCompanyIconResource reads it
     * after its argument passes through PbInfoUtil.getCompanyTypeImageKey. Unlike the role table,
     * this map does have a 专业分包 entry. It has no entries for the subtype names.
     */
    private static Map<String, Integer> companyIconResources = new HashMap<>();
    // keyed by "companyType_role"
    private static Map<String, List<String>> professionalTypeMap = new HashMap<>();

    /**
     * Tables for 建设单位. This Roles list has ten entries in add order. Nine of them get a
     * professional list below, stored in professionalTypeMap under "建设单位_" plus the role. The last
     * role, 其他, gets none. Every later group follows the same pattern: a Roles list that goes into
     * companyTypeProfessionals, and one Types list per role that goes into professionalTypeMap.
     */
    private static List<String> constructionRoles = new ArrayList<>();
    private static List<String> constructionManagerTypes = new ArrayList<>();
    private static List<String> constructionCivilEngineerTypes = new ArrayList<>();
    private static List<String> constructionMechanicalTypes = new ArrayList<>();
    private static List<String> constructionEquipmentTypes = new ArrayList<>();
    private static List<String> constructionHvacTypes = new ArrayList<>();
    private static List<String> constructionPlumbingTypes = new ArrayList<>();
    private static List<String> constructionBudgetTypes = new ArrayList<>();
    private static List<String> constructionSafetyTypes = new ArrayList<>();
    private static List<String> constructionDocumentTypes = new ArrayList<>();

    /**
     * Tables for 监理单位. There are ten roles, ending in 其他. The nine roles before it each get a list
     * keyed "监理单位_" plus the exact role text, for example "监理单位_暖通空调工程师". Lookups must repeat that
     * text character for character.
     */
    private static List<String> supervisionRoles = new ArrayList<>();
    private static List<String> supervisionChiefTypes = new ArrayList<>();
    private static List<String> supervisionRepTypes = new ArrayList<>();
    private static List<String> supervisionCivilTypes = new ArrayList<>();
    private static List<String> supervisionElectricTypes = new ArrayList<>();
    private static List<String> supervisionPlumbingTypes = new ArrayList<>();
    private static List<String> supervisionHvacTypes = new ArrayList<>();
    private static List<String> supervisionSafetyTypes = new ArrayList<>();
    private static List<String> supervisionInspectorTypes = new ArrayList<>();
    private static List<String> supervisionDocumentTypes = new ArrayList<>();

    /**
     * Tables for 设计单位. There are nine roles, and eight of them have professional lists. Several of
     * these titles are spelled differently from the matching titles in other groups, for example
     * 给水排水工程师 here against 给排水工程师 elsewhere. Because comparisons are exact, these count as
     * distinct values.
     */
    private static List<String> designRoles = new ArrayList<>();
    private static List<String> designArchitectTypes = new ArrayList<>();
    private static List<String> designStructuralTypes = new ArrayList<>();
    private static List<String> designPlumbingTypes = new ArrayList<>();
    private static List<String> designElectricalTypes = new ArrayList<>();
    private static List<String> designHvacTypes = new ArrayList<>();
    private static List<String> designLandscapeTypes = new ArrayList<>();
    private static List<String> designInteriorTypes = new ArrayList<>();
    private static List<String> designCostTypes = new ArrayList<>();

    /**
     * Tables for the general contractor. Its entries are stored under the key 施工单位, and its
     * professional keys carry the prefix "施工单位_". There are eighteen roles. 项目书记 and 其他 have no
     * professional list.
     */
    private static List<String> contractorRoles = new ArrayList<>();
    private static List<String> contractorManagerTypes = new ArrayList<>();
    private static List<String> spareTypes = new ArrayList<>();
    private static List<String> contractorExecutiveTypes = new ArrayList<>();
    private static List<String> contractorChiefEngineerTypes = new ArrayList<>();
    private static List<String> contractorProductionTypes = new ArrayList<>();
    private static List<String> contractorCommerceTypes = new ArrayList<>();
    private static List<String> contractorTechLeadTypes = new ArrayList<>();
    private static List<String> contractorTechnicianTypes = new ArrayList<>();
    private static List<String> contractorBudgetTypes = new ArrayList<>();
    private static List<String> contractorWorkerTypes = new ArrayList<>();
    private static List<String> contractorQualityTypes = new ArrayList<>();
    private static List<String> contractorSafetyTypes = new ArrayList<>();
    private static List<String> contractorSurveyorTypes = new ArrayList<>();
    private static List<String> contractorMaterialTypes = new ArrayList<>();
    private static List<String> contractorTesterTypes = new ArrayList<>();
    private static List<String> contractorDocumentTypes = new ArrayList<>();
    private static List<String> contractorLaborTypes = new ArrayList<>();

    /**
     * Tables for the 土石方 subtype. There are eleven roles. Keys use the subtype name itself, for
     * example "土石方_项目经理", and not 专业分包.
     */
    private static List<String> earthworkRoles = new ArrayList<>();
    private static List<String> earthworkManagerTypes = new ArrayList<>();
    private static List<String> earthworkProductionTypes = new ArrayList<>();
    private static List<String> earthworkCommerceTypes = new ArrayList<>();
    private static List<String> earthworkTechTypes = new ArrayList<>();
    private static List<String> earthworkWorkerTypes = new ArrayList<>();
    private static List<String> earthworkDocumentTypes = new ArrayList<>();
    private static List<String> earthworkSafetyTypes = new ArrayList<>();
    private static List<String> earthworkQualityTypes = new ArrayList<>();
    private static List<String> earthworkMaterialTypes = new ArrayList<>();
    private static List<String> earthworkTesterTypes = new ArrayList<>();

    /**
     * Tables for the 地基与基础 subtype. It has the same eleven roles in the same order as 土石方, but
     * some of the professional lists differ. For example, 质量员 here allows only 土建工程师.
     */
    private static List<String> foundationRoles = new ArrayList<>();
    private static List<String> foundationManagerTypes = new ArrayList<>();
    private static List<String> foundationProductionTypes = new ArrayList<>();
    private static List<String> foundationCommerceTypes = new ArrayList<>();
    private static List<String> foundationTechTypes = new ArrayList<>();
    private static List<String> foundationWorkerTypes = new ArrayList<>();
    private static List<String> foundationDocumentTypes = new ArrayList<>();
    private static List<String> foundationSafetyTypes = new ArrayList<>();
    private static List<String> foundationQualityTypes = new ArrayList<>();
    private static List<String> foundationMaterialTypes = new ArrayList<>();
    private static List<String> foundationTesterTypes = new ArrayList<>();

    /**
     * Tables for the 建筑防水 subtype. It has eleven roles. Every role except 商务经理, 安全员 and 其他 maps to
     * 土建工程师 alone.
     */
    private static List<String> waterproofRoles = new ArrayList<>();
    private static List<String> waterproofManagerTypes = new ArrayList<>();
    private static List<String> waterproofProductionTypes = new ArrayList<>();
    private static List<String> waterproofCommerceTypes = new ArrayList<>();
    private static List<String> waterproofTechTypes = new ArrayList<>();
    private static List<String> waterproofWorkerTypes = new ArrayList<>();
    private static List<String> waterproofDocumentTypes = new ArrayList<>();
    private static List<String> waterproofSafetyTypes = new ArrayList<>();
    private static List<String> waterproofQualityTypes = new ArrayList<>();
    private static List<String> waterproofMaterialTypes = new ArrayList<>();
    private static List<String> waterproofTesterTypes = new ArrayList<>();

    /**
     * Tables for the 建筑装修装饰 subtype. It has eleven roles. Most of them pair 土建工程师 with 装修装饰工程师;
     * 商务经理 and 安全员 use their own titles.
     */
    private static List<String> decorationRoles = new ArrayList<>();
    private static List<String> decorationManagerTypes = new ArrayList<>();
    private static List<String> decorationProductionTypes = new ArrayList<>();
    private static List<String> decorationCommerceTypes = new ArrayList<>();
    private static List<String> decorationTechTypes = new ArrayList<>();
    private static List<String> decorationWorkerTypes = new ArrayList<>();
    private static List<String> decorationDocumentTypes = new ArrayList<>();
    private static List<String> decorationSafetyTypes = new ArrayList<>();
    private static List<String> decorationQualityTypes = new ArrayList<>();
    private static List<String> decorationMaterialTypes = new ArrayList<>();
    private static List<String> decorationTesterTypes = new ArrayList<>();

    /**
     * Tables for the 建筑幕墙 subtype. Its roles and professional lists match 建筑装修装饰 entry for entry,
     * but they are separate list objects under their own "建筑幕墙_" keys.
     */
    private static List<String> curtainWallRoles = new ArrayList<>();
    private static List<String> curtainWallManagerTypes = new ArrayList<>();
    private static List<String> curtainWallProductionTypes = new ArrayList<>();
    private static List<String> curtainWallCommerceTypes = new ArrayList<>();
    private static List<String> curtainWallTechTypes = new ArrayList<>();
    private static List<String> curtainWallWorkerTypes = new ArrayList<>();
    private static List<String> curtainWallDocumentTypes = new ArrayList<>();
    private static List<String> curtainWallSafetyTypes = new ArrayList<>();
    private static List<String> curtainWallQualityTypes = new ArrayList<>();
    private static List<String> curtainWallMaterialTypes = new ArrayList<>();
    private static List<String> curtainWallTesterTypes = new ArrayList<>();

    /**
     * Tables for the 混凝土预制构件 subtype. It has thirteen roles, which adds 技术负责人 and 测量员 to the
     * eleven-role pattern. 测量员 is the only role here that offers 测量工程师.
     */
    private static List<String> precastRoles = new ArrayList<>();
    private static List<String> precastManagerTypes = new ArrayList<>();
    private static List<String> precastProductionTypes = new ArrayList<>();
    private static List<String> precastCommerceTypes = new ArrayList<>();
    private static List<String> precastTechLeadTypes = new ArrayList<>();
    private static List<String> precastTechTypes = new ArrayList<>();
    private static List<String> precastWorkerTypes = new ArrayList<>();
    private static List<String> precastQualityTypes = new ArrayList<>();
    private static List<String> precastSafetyTypes = new ArrayList<>();
    private static List<String> precastMaterialTypes = new ArrayList<>();
    private static List<String> precastTesterTypes = new ArrayList<>();
    private static List<String> precastSurveyorTypes = new ArrayList<>();
    private static List<String> precastDocumentTypes = new ArrayList<>();

    /**
     * Tables for the 钢结构 subtype. Its thirteen roles follow the same order and titles as 混凝土预制构件,
     * with keys prefixed "钢结构_".
     */
    private static List<String> steelRoles = new ArrayList<>();
    private static List<String> steelManagerTypes = new ArrayList<>();
    private static List<String> steelProductionTypes = new ArrayList<>();
    private static List<String> steelCommerceTypes = new ArrayList<>();
    private static List<String> steelTechLeadTypes = new ArrayList<>();
    private static List<String> steelTechTypes = new ArrayList<>();
    private static List<String> steelWorkerTypes = new ArrayList<>();
    private static List<String> steelQualityTypes = new ArrayList<>();
    private static List<String> steelSafetyTypes = new ArrayList<>();
    private static List<String> steelMaterialTypes = new ArrayList<>();
    private static List<String> steelTesterTypes = new ArrayList<>();
    private static List<String> steelSurveyorTypes = new ArrayList<>();
    private static List<String> steelDocumentTypes = new ArrayList<>();

    /**
     * Tables for the 电梯安装 subtype. It has eleven roles. Most pair 电气工程师 with 机电工程师 instead of
     * 土建工程师.
     */
    private static List<String> elevatorRoles = new ArrayList<>();
    private static List<String> elevatorManagerTypes = new ArrayList<>();
    private static List<String> elevatorProductionTypes = new ArrayList<>();
    private static List<String> elevatorCommerceTypes = new ArrayList<>();
    private static List<String> elevatorTechTypes = new ArrayList<>();
    private static List<String> elevatorWorkerTypes = new ArrayList<>();
    private static List<String> elevatorDocumentTypes = new ArrayList<>();
    private static List<String> elevatorSafetyTypes = new ArrayList<>();
    private static List<String> elevatorQualityTypes = new ArrayList<>();
    private static List<String> elevatorMaterialTypes = new ArrayList<>();
    private static List<String> elevatorTesterTypes = new ArrayList<>();

    /**
     * Tables for the 消防设施 subtype. It has eleven roles. Apart from 商务经理, the professional lists
     * draw on 消防工程师 and 电气工程师, and this includes 安全员.
     */
    private static List<String> fireRoles = new ArrayList<>();
    private static List<String> fireManagerTypes = new ArrayList<>();
    private static List<String> fireProductionTypes = new ArrayList<>();
    private static List<String> fireCommerceTypes = new ArrayList<>();
    private static List<String> fireTechTypes = new ArrayList<>();
    private static List<String> fireWorkerTypes = new ArrayList<>();
    private static List<String> fireDocumentTypes = new ArrayList<>();
    private static List<String> fireSafetyTypes = new ArrayList<>();
    private static List<String> fireQualityTypes = new ArrayList<>();
    private static List<String> fireMaterialTypes = new ArrayList<>();
    private static List<String> fireTesterTypes = new ArrayList<>();

    /**
     * Tables for the 预应力 subtype. It has thirteen roles, in the same order and with the same
     * titles as 混凝土预制构件 and 钢结构.
     */
    private static List<String> prestressRoles = new ArrayList<>();
    private static List<String> prestressManagerTypes = new ArrayList<>();
    private static List<String> prestressProductionTypes = new ArrayList<>();
    private static List<String> prestressCommerceTypes = new ArrayList<>();
    private static List<String> prestressTechLeadTypes = new ArrayList<>();
    private static List<String> prestressTechTypes = new ArrayList<>();
    private static List<String> prestressWorkerTypes = new ArrayList<>();
    private static List<String> prestressQualityTypes = new ArrayList<>();
    private static List<String> prestressSafetyTypes = new ArrayList<>();
    private static List<String> prestressMaterialTypes = new ArrayList<>();
    private static List<String> prestressTesterTypes = new ArrayList<>();
    private static List<String> prestressSurveyorTypes = new ArrayList<>();
    private static List<String> prestressDocumentTypes = new ArrayList<>();

    /**
     * Tables for the 机电设备安装 subtype. It has eleven roles. Most roles offer four titles: 电气, 机电, 暖通
     * and 给排水 engineers.
     */
    private static List<String> mepRoles = new ArrayList<>();
    private static List<String> mepManagerTypes = new ArrayList<>();
    private static List<String> mepProductionTypes = new ArrayList<>();
    private static List<String> mepCommerceTypes = new ArrayList<>();
    private static List<String> mepTechTypes = new ArrayList<>();
    private static List<String> mepWorkerTypes = new ArrayList<>();
    private static List<String> mepDocumentTypes = new ArrayList<>();
    private static List<String> mepSafetyTypes = new ArrayList<>();
    private static List<String> mepQualityTypes = new ArrayList<>();
    private static List<String> mepMaterialTypes = new ArrayList<>();
    private static List<String> mepTesterTypes = new ArrayList<>();

    /**
     * Tables for the 防腐保温 subtype. It has thirteen roles, in the same order and with the same
     * titles as 预应力.
     */
    private static List<String> anticorrosionRoles = new ArrayList<>();
    private static List<String> anticorrosionManagerTypes = new ArrayList<>();
    private static List<String> anticorrosionProductionTypes = new ArrayList<>();
    private static List<String> anticorrosionCommerceTypes = new ArrayList<>();
    private static List<String> anticorrosionTechLeadTypes = new ArrayList<>();
    private static List<String> anticorrosionTechTypes = new ArrayList<>();
    private static List<String> anticorrosionWorkerTypes = new ArrayList<>();
    private static List<String> anticorrosionQualityTypes = new ArrayList<>();
    private static List<String> anticorrosionSafetyTypes = new ArrayList<>();
    private static List<String> anticorrosionMaterialTypes = new ArrayList<>();
    private static List<String> anticorrosionTesterTypes = new ArrayList<>();
    private static List<String> anticorrosionSurveyorTypes = new ArrayList<>();
    private static List<String> anticorrosionDocumentTypes = new ArrayList<>();

    /**
     * Tables for the 爆破与拆除 subtype. It has ten roles and no 材料员, 试验员 or 测量员. Most roles add 爆破工程师
     * next to 土建工程师.
     */
    private static List<String> blastingRoles = new ArrayList<>();
    private static List<String> blastingManagerTypes = new ArrayList<>();
    private static List<String> blastingProductionTypes = new ArrayList<>();
    private static List<String> blastingCommerceTypes = new ArrayList<>();
    private static List<String> blastingTechLeadTypes = new ArrayList<>();
    private static List<String> blastingTechTypes = new ArrayList<>();
    private static List<String> blastingWorkerTypes = new ArrayList<>();
    private static List<String> blastingQualityTypes = new ArrayList<>();
    private static List<String> blastingSafetyTypes = new ArrayList<>();
    private static List<String> blastingDocumentTypes = new ArrayList<>();

    /**
     * Tables for 劳务分包单位. This name is both a companyTypes entry and the key prefix. It has
     * thirteen roles.
     */
    private static List<String> laborSubcontractRoles = new ArrayList<>();
    private static List<String> laborManagerTypes = new ArrayList<>();
    private static List<String> laborProductionTypes = new ArrayList<>();
    private static List<String> laborCommerceTypes = new ArrayList<>();
    private static List<String> laborTechLeadTypes = new ArrayList<>();
    private static List<String> laborTechTypes = new ArrayList<>();
    private static List<String> laborWorkerTypes = new ArrayList<>();
    private static List<String> laborQualityTypes = new ArrayList<>();
    private static List<String> laborSafetyTypes = new ArrayList<>();
    private static List<String> laborMaterialTypes = new ArrayList<>();
    private static List<String> laborTesterTypes = new ArrayList<>();
    private static List<String> laborSurveyorTypes = new ArrayList<>();
    private static List<String> laborDocumentTypes = new ArrayList<>();

    /**
     * Tables for 咨询单位. There are two roles, and only 咨询工程师 has a professional list.
     */
    private static List<String> consultingRoles = new ArrayList<>();
    private static List<String> consultingEngineerTypes = new ArrayList<>();

    /**
     * Tables for 其他. Here the professional list is stored under the bare key 其他, not under
     * "其他_其他".
     */
    private static List<String> otherRoles = new ArrayList<>();
    private static List<String> otherTypes = new ArrayList<>();

    static {
        // Each block appends a role to the group's Roles list, fills that role's Types list, and
        // stores the list under "group_role". The order of the add calls is the order
        // getCompanyTypeList returns, so moving a block reorders the picker data. A second put
        // with a key that already exists would silently replace the earlier list.
        constructionRoles.add("项目经理");
        constructionManagerTypes.add("土建工程师");
        constructionManagerTypes.add("电气工程师");
        constructionManagerTypes.add("暖通工程师");
        // Example: getProfessionalTypeList("建设单位_项目经理") returns the three titles added just above:
        // 土建工程师, 电气工程师 and 暖通工程师.
        professionalTypeMap.put("建设单位_项目经理", constructionManagerTypes);

        constructionRoles.add("土建工程师");
        constructionCivilEngineerTypes.add("土建工程师");
        professionalTypeMap.put("建设单位_土建工程师", constructionCivilEngineerTypes);

        constructionRoles.add("机电工程师");
        constructionMechanicalTypes.add("机电工程师");
        constructionMechanicalTypes.add("电气工程师");
        professionalTypeMap.put("建设单位_机电工程师", constructionMechanicalTypes);

        constructionRoles.add("设备工程师");
        constructionEquipmentTypes.add("设备工程师");
        professionalTypeMap.put("建设单位_设备工程师", constructionEquipmentTypes);

        constructionRoles.add("暖通工程师");
        constructionHvacTypes.add("暖通工程师");
        professionalTypeMap.put("建设单位_暖通工程师", constructionHvacTypes);

        constructionRoles.add("给排水工程师");
        constructionPlumbingTypes.add("给排水工程师");
        constructionPlumbingTypes.add("水电工程师");
        professionalTypeMap.put("建设单位_给排水工程师", constructionPlumbingTypes);

        constructionRoles.add("预决算工程师");
        // This pair of titles recurs in every budget, cost and commerce role across the groups.
        // The spelling is compared exactly, so any change must be repeated at every add that uses
        // it, or the groups will disagree.
        constructionBudgetTypes.add("绝预算工程师");
        constructionBudgetTypes.add("概预算工程师");
        professionalTypeMap.put("建设单位_预决算工程师", constructionBudgetTypes);

        constructionRoles.add("安全工程师");
        constructionSafetyTypes.add("安全工程师");
        professionalTypeMap.put("建设单位_安全工程师", constructionSafetyTypes);

        constructionRoles.add("资料员");
        // The 资料员 role in this group offers 土建工程师 as its only professional title.
        constructionDocumentTypes.add("土建工程师");
        professionalTypeMap.put("建设单位_资料员", constructionDocumentTypes);

        // 其他 closes the role list but gets no "建设单位_其他" key, so getProfessionalTypeList returns
        // null for that combination. The same holds for the 其他 role of every group.
        constructionRoles.add("其他");
        // The map keeps a reference to this list, so anything added to constructionRoles after
        // this point would still show up through getCompanyTypeList.
        companyTypeProfessionals.put("建设单位", constructionRoles);

        supervisionRoles.add("总监理工程师");
        // Qualifying the field with DictUtils refers to the same static list as the unqualified
        // name; this group's lists behave like the others.
        DictUtils.supervisionChiefTypes.add("土建工程师");
        DictUtils.supervisionChiefTypes.add("电气工程师");
        professionalTypeMap.put("监理单位_总监理工程师", DictUtils.supervisionChiefTypes);

        supervisionRoles.add("总监理工程师代表");
        supervisionRepTypes.add("土建工程师");
        supervisionRepTypes.add("电气工程师");
        professionalTypeMap.put("监理单位_总监理工程师代表", supervisionRepTypes);

        supervisionRoles.add("土建监理工程师");
        supervisionCivilTypes.add("土建工程师");
        professionalTypeMap.put("监理单位_土建监理工程师", supervisionCivilTypes);

        supervisionRoles.add("电气监理工程师");
        supervisionElectricTypes.add("电气工程师");
        professionalTypeMap.put("监理单位_电气监理工程师", supervisionElectricTypes);

        supervisionRoles.add("给排水监理工程师");
        supervisionPlumbingTypes.add("给排水工程师");
        professionalTypeMap.put("监理单位_给排水监理工程师", supervisionPlumbingTypes);
        // These blocks have no blank lines between them but follow the same add-fill-put sequence.
        supervisionRoles.add("暖通空调工程师");
        supervisionHvacTypes.add("暖通工程师");
        professionalTypeMap.put("监理单位_暖通空调工程师", supervisionHvacTypes);
        supervisionRoles.add("安全工程师");
        supervisionSafetyTypes.add("安全工程师");
        professionalTypeMap.put("监理单位_安全工程师", supervisionSafetyTypes);

        supervisionRoles.add("监理员");
        supervisionInspectorTypes.add("土建工程师");
        professionalTypeMap.put("监理单位_监理员", supervisionInspectorTypes);
        supervisionRoles.add("资料员");
        supervisionDocumentTypes.add("土建工程师");
        professionalTypeMap.put("监理单位_资料员", supervisionDocumentTypes);

        supervisionRoles.add("其他");
        companyTypeProfessionals.put("监理单位", supervisionRoles);

        // Design roles map to design-specific titles. For example, "设计单位_建筑设计师" returns 建筑设计工程师
        // and 建筑装修设计工程师.
        designRoles.add("建筑设计师");
        designArchitectTypes.add("建筑设计工程师");
        designArchitectTypes.add("建筑装修设计工程师");
        professionalTypeMap.put("设计单位_建筑设计师", designArchitectTypes);

        designRoles.add("结构设计师");
        designStructuralTypes.add("结构设计工程师");
        professionalTypeMap.put("设计单位_结构设计师", designStructuralTypes);

        designRoles.add("给水排水设计师");
        designPlumbingTypes.add("给水排水工程师");
        professionalTypeMap.put("设计单位_给水排水设计师", designPlumbingTypes);

        designRoles.add("建筑电气设计师");
        designElectricalTypes.add("电气工程师");
        designElectricalTypes.add("机电工程师");
        professionalTypeMap.put("设计单位_建筑电气设计师", designElectricalTypes);

        designRoles.add("暖通空调设计师");
        designHvacTypes.add("热能与暖通空调工程师");
        professionalTypeMap.put("设计单位_暖通空调设计师", designHvacTypes);

        designRoles.add("景观设计师");
        designLandscapeTypes.add("风景园林工程师");
        professionalTypeMap.put("设计单位_景观设计师", designLandscapeTypes);

        designRoles.add("室内设计师");
        designInteriorTypes.add("装修装饰工程师");
        professionalTypeMap.put("设计单位_室内设计师", designInteriorTypes);

        designRoles.add("造价工程师");
        designCostTypes.add("绝预算工程师");
        designCostTypes.add("概预算工程师");
        professionalTypeMap.put("设计单位_造价工程师", designCostTypes);

        designRoles.add("其他");
        companyTypeProfessionals.put("设计单位", designRoles);

        // Every key in this group starts with "施工单位_", the same text used at the put that closes
        // the group. A caller has to build keys from that exact string.
        contractorRoles.add("项目经理");
        contractorManagerTypes.add("土建工程师");
        professionalTypeMap.put("施工单位_项目经理", contractorManagerTypes);

        // 项目书记 is added to the role list with no list of its own, so
        // getProfessionalTypeList("施工单位_项目书记") returns null. Only 执行经理, the role after it, gets a
        // list here.
        contractorRoles.add("项目书记");
        contractorRoles.add("执行经理");
        contractorExecutiveTypes.add("土建工程师");
        professionalTypeMap.put("施工单位_执行经理", contractorExecutiveTypes);

        contractorRoles.add("项目总工");
        contractorChiefEngineerTypes.add("土建工程师");
        professionalTypeMap.put("施工单位_项目总工", contractorChiefEngineerTypes);

        contractorRoles.add("生产经理");
        contractorProductionTypes.add("土建工程师");
        professionalTypeMap.put("施工单位_生产经理", contractorProductionTypes);

        contractorRoles.add("商务经理");
        contractorCommerceTypes.add("绝预算工程师");
        contractorCommerceTypes.add("概预算工程师");
        professionalTypeMap.put("施工单位_商务经理", contractorCommerceTypes);

        contractorRoles.add("技术负责人");
        contractorTechLeadTypes.add("土建工程师");
        professionalTypeMap.put("施工单位_技术负责人", contractorTechLeadTypes);

        contractorRoles.add("技术员");
        contractorTechnicianTypes.add("土建工程师");
        professionalTypeMap.put("施工单位_技术员", contractorTechnicianTypes);

        contractorRoles.add("预算员");
        contractorBudgetTypes.add("绝预算工程师");
        contractorBudgetTypes.add("概预算工程师");
        professionalTypeMap.put("施工单位_预算员", contractorBudgetTypes);

        // 施工员 offers four titles in this order: 土建, 电气, 给排水 and 暖通 engineers. 质量员 below offers the
        // same four in a different order.
        contractorRoles.add("施工员");
        contractorWorkerTypes.add("土建工程师");
        contractorWorkerTypes.add("电气工程师");
        contractorWorkerTypes.add("给排水工程师");
        contractorWorkerTypes.add("暖通工程师");
        professionalTypeMap.put("施工单位_施工员", contractorWorkerTypes);

        contractorRoles.add("质量员");
        contractorQualityTypes.add("土建工程师");
        contractorQualityTypes.add("给排水工程师");
        contractorQualityTypes.add("暖通工程师");
        contractorQualityTypes.add("电气工程师");
        professionalTypeMap.put("施工单位_质量员", contractorQualityTypes);

        contractorRoles.add("安全员");
        contractorSafetyTypes.add("安全工程师");
        professionalTypeMap.put("施工单位_安全员", contractorSafetyTypes);

        // 测量员 pairs 土建工程师 with 测量工程师. Each later group that has a 测量员 repeats this pair.
        contractorRoles.add("测量员");
        contractorSurveyorTypes.add("土建工程师");
        contractorSurveyorTypes.add("测量工程师");
        professionalTypeMap.put("施工单位_测量员", contractorSurveyorTypes);

        contractorRoles.add("材料员");
        contractorMaterialTypes.add("土建工程师");
        professionalTypeMap.put("施工单位_材料员", contractorMaterialTypes);

        contractorRoles.add("试验员");
        contractorTesterTypes.add("土建工程师");
        professionalTypeMap.put("施工单位_试验员", contractorTesterTypes);

        contractorRoles.add("资料员");
        contractorDocumentTypes.add("土建工程师");
        professionalTypeMap.put("施工单位_资料员", contractorDocumentTypes);

        contractorRoles.add("劳资员");
        contractorLaborTypes.add("土建工程师");
        professionalTypeMap.put("施工单位_劳资员", contractorLaborTypes);

        contractorRoles.add("其他");
        companyTypeProfessionals.put("施工单位", contractorRoles);

        // This is the first subtype group. Its keys use the companySubTypes text directly, which
        // is why companyTypeProfessionals has no 专业分包 entry and does have one entry per subtype.
        earthworkRoles.add("项目经理");
        earthworkManagerTypes.add("岩土工程师");
        professionalTypeMap.put("土石方_项目经理", earthworkManagerTypes);

        earthworkRoles.add("生产经理");
        earthworkProductionTypes.add("岩土工程师");
        earthworkProductionTypes.add("土建工程师");
        professionalTypeMap.put("土石方_生产经理", earthworkProductionTypes);

        earthworkRoles.add("商务经理");
        earthworkCommerceTypes.add("绝预算工程师");
        earthworkCommerceTypes.add("概预算工程师");
        professionalTypeMap.put("土石方_商务经理", earthworkCommerceTypes);

        earthworkRoles.add("技术员");
        earthworkTechTypes.add("岩土工程师");
        earthworkTechTypes.add("土建工程师");
        professionalTypeMap.put("土石方_技术员", earthworkTechTypes);

        earthworkRoles.add("施工员");
        earthworkWorkerTypes.add("岩土工程师");
        earthworkWorkerTypes.add("土建工程师");
        professionalTypeMap.put("土石方_施工员", earthworkWorkerTypes);

        earthworkRoles.add("资料员");
        earthworkDocumentTypes.add("岩土工程师");
        earthworkDocumentTypes.add("土建工程师");
        professionalTypeMap.put("土石方_资料员", earthworkDocumentTypes);

        earthworkRoles.add("安全员");
        earthworkSafetyTypes.add("安全工程师");
        professionalTypeMap.put("土石方_安全员", earthworkSafetyTypes);

        earthworkRoles.add("质量员");
        earthworkQualityTypes.add("岩土工程师");
        earthworkQualityTypes.add("土建工程师");
        professionalTypeMap.put("土石方_质量员", earthworkQualityTypes);

        earthworkRoles.add("材料员");
        earthworkMaterialTypes.add("土建工程师");
        professionalTypeMap.put("土石方_材料员", earthworkMaterialTypes);

        earthworkRoles.add("试验员");
        earthworkTesterTypes.add("土建工程师");
        professionalTypeMap.put("土石方_试验员", earthworkTesterTypes);

        // Closing with 其他 and then putting the list under the subtype name is how every group
        // ends. getCompanyTypeList("土石方") returns these eleven roles with 其他 last.
        earthworkRoles.add("其他");
        companyTypeProfessionals.put("土石方", earthworkRoles);

        foundationRoles.add("项目经理");
        foundationManagerTypes.add("岩土工程师");
        foundationManagerTypes.add("土建工程师");
        professionalTypeMap.put("地基与基础_项目经理", foundationManagerTypes);

        foundationRoles.add("生产经理");
        foundationProductionTypes.add("岩土工程师");
        foundationProductionTypes.add("土建工程师");
        professionalTypeMap.put("地基与基础_生产经理", foundationProductionTypes);

        foundationRoles.add("商务经理");
        foundationCommerceTypes.add("绝预算工程师");
        foundationCommerceTypes.add("概预算工程师");
        professionalTypeMap.put("地基与基础_商务经理", foundationCommerceTypes);

        foundationRoles.add("技术员");
        foundationTechTypes.add("岩土工程师");
        foundationTechTypes.add("土建工程师");
        professionalTypeMap.put("地基与基础_技术员", foundationTechTypes);

        foundationRoles.add("施工员");
        foundationWorkerTypes.add("岩土工程师");
        foundationWorkerTypes.add("土建工程师");
        professionalTypeMap.put("地基与基础_施工员", foundationWorkerTypes);

        foundationRoles.add("资料员");
        foundationDocumentTypes.add("岩土工程师");
        foundationDocumentTypes.add("土建工程师");
        professionalTypeMap.put("地基与基础_资料员", foundationDocumentTypes);

        foundationRoles.add("安全员");
        foundationSafetyTypes.add("安全工程师");
        professionalTypeMap.put("地基与基础_安全员", foundationSafetyTypes);

        // From here on, 质量员, 材料员 and 试验员 in this group each list only 土建工程师, unlike 土石方, whose 质量员
        // also lists 岩土工程师.
        foundationRoles.add("质量员");
        foundationQualityTypes.add("土建工程师");
        professionalTypeMap.put("地基与基础_质量员", foundationQualityTypes);
        foundationRoles.add("材料员");
        foundationMaterialTypes.add("土建工程师");
        professionalTypeMap.put("地基与基础_材料员", foundationMaterialTypes);
        foundationRoles.add("试验员");
        foundationTesterTypes.add("土建工程师");
        professionalTypeMap.put("地基与基础_试验员", foundationTesterTypes);

        foundationRoles.add("其他");
        companyTypeProfessionals.put("地基与基础", foundationRoles);

        // 建筑防水 repeats the eleven-role layout. Every role except 商务经理, 安全员 and 其他 offers 土建工程师
        // alone.
        waterproofRoles.add("项目经理");
        waterproofManagerTypes.add("土建工程师");
        professionalTypeMap.put("建筑防水_项目经理", waterproofManagerTypes);

        waterproofRoles.add("生产经理");
        waterproofProductionTypes.add("土建工程师");
        professionalTypeMap.put("建筑防水_生产经理", waterproofProductionTypes);

        waterproofRoles.add("商务经理");
        waterproofCommerceTypes.add("绝预算工程师");
        waterproofCommerceTypes.add("概预算工程师");
        professionalTypeMap.put("建筑防水_商务经理", waterproofCommerceTypes);

        waterproofRoles.add("技术员");
        waterproofTechTypes.add("土建工程师");
        professionalTypeMap.put("建筑防水_技术员", waterproofTechTypes);

        waterproofRoles.add("施工员");
        waterproofWorkerTypes.add("土建工程师");
        professionalTypeMap.put("建筑防水_施工员", waterproofWorkerTypes);

        waterproofRoles.add("资料员");
        waterproofDocumentTypes.add("土建工程师");
        professionalTypeMap.put("建筑防水_资料员", waterproofDocumentTypes);

        waterproofRoles.add("安全员");
        waterproofSafetyTypes.add("安全工程师");
        professionalTypeMap.put("建筑防水_安全员", waterproofSafetyTypes);

        waterproofRoles.add("质量员");
        waterproofQualityTypes.add("土建工程师");
        professionalTypeMap.put("建筑防水_质量员", waterproofQualityTypes);

        waterproofRoles.add("材料员");
        waterproofMaterialTypes.add("土建工程师");
        professionalTypeMap.put("建筑防水_材料员", waterproofMaterialTypes);

        waterproofRoles.add("试验员");
        waterproofTesterTypes.add("土建工程师");
        professionalTypeMap.put("建筑防水_试验员", waterproofTesterTypes);

        waterproofRoles.add("其他");
        companyTypeProfessionals.put("建筑防水", waterproofRoles);

        // 建筑装修装饰 pairs 土建工程师 with 装修装饰工程师 for every role except 商务经理, 安全员 and 其他.
        decorationRoles.add("项目经理");
        decorationManagerTypes.add("土建工程师");
        decorationManagerTypes.add("装修装饰工程师");
        professionalTypeMap.put("建筑装修装饰_项目经理", decorationManagerTypes);

        decorationRoles.add("生产经理");
        decorationProductionTypes.add("土建工程师");
        decorationProductionTypes.add("装修装饰工程师");
        professionalTypeMap.put("建筑装修装饰_生产经理", decorationProductionTypes);

        decorationRoles.add("商务经理");
        decorationCommerceTypes.add("绝预算工程师");
        decorationCommerceTypes.add("概预算工程师");
        professionalTypeMap.put("建筑装修装饰_商务经理", decorationCommerceTypes);

        decorationRoles.add("技术员");
        decorationTechTypes.add("土建工程师");
        decorationTechTypes.add("装修装饰工程师");
        professionalTypeMap.put("建筑装修装饰_技术员", decorationTechTypes);

        decorationRoles.add("施工员");
        decorationWorkerTypes.add("土建工程师");
        decorationWorkerTypes.add("装修装饰工程师");
        professionalTypeMap.put("建筑装修装饰_施工员", decorationWorkerTypes);

        decorationRoles.add("资料员");
        decorationDocumentTypes.add("土建工程师");
        decorationDocumentTypes.add("装修装饰工程师");
        professionalTypeMap.put("建筑装修装饰_资料员", decorationDocumentTypes);

        decorationRoles.add("安全员");
        decorationSafetyTypes.add("安全工程师");
        professionalTypeMap.put("建筑装修装饰_安全员", decorationSafetyTypes);

        decorationRoles.add("质量员");
        decorationQualityTypes.add("土建工程师");
        decorationQualityTypes.add("装修装饰工程师");
        professionalTypeMap.put("建筑装修装饰_质量员", decorationQualityTypes);

        decorationRoles.add("材料员");
        decorationMaterialTypes.add("土建工程师");
        decorationMaterialTypes.add("装修装饰工程师");
        professionalTypeMap.put("建筑装修装饰_材料员", decorationMaterialTypes);

        decorationRoles.add("试验员");
        decorationTesterTypes.add("土建工程师");
        decorationTesterTypes.add("装修装饰工程师");
        professionalTypeMap.put("建筑装修装饰_试验员", decorationTesterTypes);

        decorationRoles.add("其他");
        companyTypeProfessionals.put("建筑装修装饰", decorationRoles);

        // These calls mirror the 建筑装修装饰 block, but they fill distinct list objects, so changing
        // one group's titles leaves the other unchanged.
        curtainWallRoles.add("项目经理");
        curtainWallManagerTypes.add("土建工程师");
        curtainWallManagerTypes.add("装修装饰工程师");
        professionalTypeMap.put("建筑幕墙_项目经理", curtainWallManagerTypes);

        curtainWallRoles.add("生产经理");
        curtainWallProductionTypes.add("土建工程师");
        curtainWallProductionTypes.add("装修装饰工程师");
        professionalTypeMap.put("建筑幕墙_生产经理", curtainWallProductionTypes);

        curtainWallRoles.add("商务经理");
        curtainWallCommerceTypes.add("绝预算工程师");
        curtainWallCommerceTypes.add("概预算工程师");
        professionalTypeMap.put("建筑幕墙_商务经理", curtainWallCommerceTypes);

        curtainWallRoles.add("技术员");
        curtainWallTechTypes.add("土建工程师");
        curtainWallTechTypes.add("装修装饰工程师");
        professionalTypeMap.put("建筑幕墙_技术员", curtainWallTechTypes);

        curtainWallRoles.add("施工员");
        curtainWallWorkerTypes.add("土建工程师");
        curtainWallWorkerTypes.add("装修装饰工程师");
        professionalTypeMap.put("建筑幕墙_施工员", curtainWallWorkerTypes);

        curtainWallRoles.add("资料员");
        curtainWallDocumentTypes.add("土建工程师");
        curtainWallDocumentTypes.add("装修装饰工程师");
        professionalTypeMap.put("建筑幕墙_资料员", curtainWallDocumentTypes);

        curtainWallRoles.add("安全员");
        curtainWallSafetyTypes.add("安全工程师");
        professionalTypeMap.put("建筑幕墙_安全员", curtainWallSafetyTypes);

        curtainWallRoles.add("质量员");
        curtainWallQualityTypes.add("土建工程师");
        curtainWallQualityTypes.add("装修装饰工程师");
        professionalTypeMap.put("建筑幕墙_质量员", curtainWallQualityTypes);

        curtainWallRoles.add("材料员");
        curtainWallMaterialTypes.add("土建工程师");
        curtainWallMaterialTypes.add("装修装饰工程师");
        professionalTypeMap.put("建筑幕墙_材料员", curtainWallMaterialTypes);

        curtainWallRoles.add("试验员");
        curtainWallTesterTypes.add("土建工程师");
        curtainWallTesterTypes.add("装修装饰工程师");
        professionalTypeMap.put("建筑幕墙_试验员", curtainWallTesterTypes);

        curtainWallRoles.add("其他");
        companyTypeProfessionals.put("建筑幕墙", curtainWallRoles);

        // 混凝土预制构件 inserts 技术负责人 after 商务经理 and 测量员 before 资料员, which gives thirteen roles in
        // total.
        precastRoles.add("项目经理");
        precastManagerTypes.add("土建工程师");
        professionalTypeMap.put("混凝土预制构件_项目经理", precastManagerTypes);

        precastRoles.add("生产经理");
        precastProductionTypes.add("土建工程师");
        professionalTypeMap.put("混凝土预制构件_生产经理", precastProductionTypes);

        precastRoles.add("商务经理");
        precastCommerceTypes.add("绝预算工程师");
        precastCommerceTypes.add("概预算工程师");
        professionalTypeMap.put("混凝土预制构件_商务经理", precastCommerceTypes);

        precastRoles.add("技术负责人");
        precastTechLeadTypes.add("土建工程师");
        professionalTypeMap.put("混凝土预制构件_技术负责人", precastTechLeadTypes);

        precastRoles.add("技术员");
        precastTechTypes.add("土建工程师");
        professionalTypeMap.put("混凝土预制构件_技术员", precastTechTypes);

        precastRoles.add("施工员");
        precastWorkerTypes.add("土建工程师");
        professionalTypeMap.put("混凝土预制构件_施工员", precastWorkerTypes);

        precastRoles.add("质量员");
        precastQualityTypes.add("土建工程师");
        professionalTypeMap.put("混凝土预制构件_质量员", precastQualityTypes);

        precastRoles.add("安全员");
        precastSafetyTypes.add("安全工程师");
        professionalTypeMap.put("混凝土预制构件_安全员", precastSafetyTypes);

        precastRoles.add("材料员");
        precastMaterialTypes.add("土建工程师");
        professionalTypeMap.put("混凝土预制构件_材料员", precastMaterialTypes);

        precastRoles.add("试验员");
        precastTesterTypes.add("土建工程师");
        professionalTypeMap.put("混凝土预制构件_试验员", precastTesterTypes);

        precastRoles.add("测量员");
        precastSurveyorTypes.add("土建工程师");
        precastSurveyorTypes.add("测量工程师");
        professionalTypeMap.put("混凝土预制构件_测量员", precastSurveyorTypes);

        precastRoles.add("资料员");
        precastDocumentTypes.add("土建工程师");
        professionalTypeMap.put("混凝土预制构件_资料员", precastDocumentTypes);

        precastRoles.add("其他");
        companyTypeProfessionals.put("混凝土预制构件", precastRoles);

        // 钢结构 uses the same thirteen-role order as 混凝土预制构件. Both 技术负责人 and 测量员 have lists.
        steelRoles.add("项目经理");
        steelManagerTypes.add("土建工程师");
        professionalTypeMap.put("钢结构_项目经理", steelManagerTypes);

        steelRoles.add("生产经理");
        steelProductionTypes.add("土建工程师");
        professionalTypeMap.put("钢结构_生产经理", steelProductionTypes);

        steelRoles.add("商务经理");
        steelCommerceTypes.add("绝预算工程师");
        steelCommerceTypes.add("概预算工程师");
        professionalTypeMap.put("钢结构_商务经理", steelCommerceTypes);

        steelRoles.add("技术负责人");
        steelTechLeadTypes.add("土建工程师");
        professionalTypeMap.put("钢结构_技术负责人", steelTechLeadTypes);

        steelRoles.add("技术员");
        steelTechTypes.add("土建工程师");
        professionalTypeMap.put("钢结构_技术员", steelTechTypes);

        steelRoles.add("施工员");
        steelWorkerTypes.add("土建工程师");
        professionalTypeMap.put("钢结构_施工员", steelWorkerTypes);

        steelRoles.add("质量员");
        steelQualityTypes.add("土建工程师");
        professionalTypeMap.put("钢结构_质量员", steelQualityTypes);

        steelRoles.add("安全员");
        steelSafetyTypes.add("安全工程师");
        professionalTypeMap.put("钢结构_安全员", steelSafetyTypes);

        steelRoles.add("材料员");
        steelMaterialTypes.add("土建工程师");
        professionalTypeMap.put("钢结构_材料员", steelMaterialTypes);

        steelRoles.add("试验员");
        steelTesterTypes.add("土建工程师");
        professionalTypeMap.put("钢结构_试验员", steelTesterTypes);

        steelRoles.add("测量员");
        steelSurveyorTypes.add("土建工程师");
        steelSurveyorTypes.add("测量工程师");
        professionalTypeMap.put("钢结构_测量员", steelSurveyorTypes);

        steelRoles.add("资料员");
        steelDocumentTypes.add("土建工程师");
        professionalTypeMap.put("钢结构_资料员", steelDocumentTypes);

        steelRoles.add("其他");
        companyTypeProfessionals.put("钢结构", steelRoles);

        // 电梯安装 offers 电气工程师 and 机电工程师 for every role except 商务经理, 安全员 and 其他.
        elevatorRoles.add("项目经理");
        elevatorManagerTypes.add("电气工程师");
        elevatorManagerTypes.add("机电工程师");
        professionalTypeMap.put("电梯安装_项目经理", elevatorManagerTypes);

        elevatorRoles.add("生产经理");
        elevatorProductionTypes.add("电气工程师");
        elevatorProductionTypes.add("机电工程师");
        professionalTypeMap.put("电梯安装_生产经理", elevatorProductionTypes);

        elevatorRoles.add("商务经理");
        elevatorCommerceTypes.add("绝预算工程师");
        elevatorCommerceTypes.add("概预算工程师");
        professionalTypeMap.put("电梯安装_商务经理", elevatorCommerceTypes);

        elevatorRoles.add("技术员");
        elevatorTechTypes.add("电气工程师");
        elevatorTechTypes.add("机电工程师");
        professionalTypeMap.put("电梯安装_技术员", elevatorTechTypes);

        elevatorRoles.add("施工员");
        elevatorWorkerTypes.add("电气工程师");
        elevatorWorkerTypes.add("机电工程师");
        professionalTypeMap.put("电梯安装_施工员", elevatorWorkerTypes);

        elevatorRoles.add("资料员");
        elevatorDocumentTypes.add("电气工程师");
        elevatorDocumentTypes.add("机电工程师");
        professionalTypeMap.put("电梯安装_资料员", elevatorDocumentTypes);

        elevatorRoles.add("安全员");
        elevatorSafetyTypes.add("安全工程师");
        professionalTypeMap.put("电梯安装_安全员", elevatorSafetyTypes);

        elevatorRoles.add("质量员");
        elevatorQualityTypes.add("电气工程师");
        elevatorQualityTypes.add("机电工程师");
        professionalTypeMap.put("电梯安装_质量员", elevatorQualityTypes);

        elevatorRoles.add("材料员");
        elevatorMaterialTypes.add("电气工程师");
        elevatorMaterialTypes.add("机电工程师");
        professionalTypeMap.put("电梯安装_材料员", elevatorMaterialTypes);

        elevatorRoles.add("试验员");
        elevatorTesterTypes.add("电气工程师");
        elevatorTesterTypes.add("机电工程师");
        professionalTypeMap.put("电梯安装_试验员", elevatorTesterTypes);

        elevatorRoles.add("其他");
        companyTypeProfessionals.put("电梯安装", elevatorRoles);

        // 消防设施 starts with 项目经理, which offers only 消防工程师. 安全员 below is the one group member that
        // offers 电气工程师 and 消防工程师 instead of 安全工程师.
        fireRoles.add("项目经理");
        fireManagerTypes.add("消防工程师");
        professionalTypeMap.put("消防设施_项目经理", fireManagerTypes);

        fireRoles.add("生产经理");
        fireProductionTypes.add("电气工程师");
        fireProductionTypes.add("消防工程师");
        professionalTypeMap.put("消防设施_生产经理", fireProductionTypes);

        fireRoles.add("商务经理");
        fireCommerceTypes.add("绝预算工程师");
        fireCommerceTypes.add("概预算工程师");
        professionalTypeMap.put("消防设施_商务经理", fireCommerceTypes);

        fireRoles.add("技术员");
        fireTechTypes.add("电气工程师");
        fireTechTypes.add("消防工程师");
        professionalTypeMap.put("消防设施_技术员", fireTechTypes);

        fireRoles.add("施工员");
        fireWorkerTypes.add("电气工程师");
        fireWorkerTypes.add("消防工程师");
        professionalTypeMap.put("消防设施_施工员", fireWorkerTypes);

        fireRoles.add("资料员");
        fireDocumentTypes.add("电气工程师");
        fireDocumentTypes.add("消防工程师");
        professionalTypeMap.put("消防设施_资料员", fireDocumentTypes);

        // In this group, 安全员 maps to 电气工程师 and 消防工程师, not to the 安全工程师 that most other groups use.
        fireRoles.add("安全员");
        fireSafetyTypes.add("电气工程师");
        fireSafetyTypes.add("消防工程师");
        professionalTypeMap.put("消防设施_安全员", fireSafetyTypes);

        fireRoles.add("质量员");
        fireQualityTypes.add("电气工程师");
        fireQualityTypes.add("消防工程师");
        professionalTypeMap.put("消防设施_质量员", fireQualityTypes);

        fireRoles.add("材料员");
        fireMaterialTypes.add("电气工程师");
        fireMaterialTypes.add("消防工程师");
        professionalTypeMap.put("消防设施_材料员", fireMaterialTypes);

        fireRoles.add("试验员");
        fireTesterTypes.add("电气工程师");
        fireTesterTypes.add("消防工程师");
        professionalTypeMap.put("消防设施_试验员", fireTesterTypes);

        fireRoles.add("其他");
        companyTypeProfessionals.put("消防设施", fireRoles);

        // 预应力 uses the same thirteen-role order as 钢结构, with keys prefixed "预应力_".
        prestressRoles.add("项目经理");
        prestressManagerTypes.add("土建工程师");
        professionalTypeMap.put("预应力_项目经理", prestressManagerTypes);

        prestressRoles.add("生产经理");
        prestressProductionTypes.add("土建工程师");
        professionalTypeMap.put("预应力_生产经理", prestressProductionTypes);

        prestressRoles.add("商务经理");
        prestressCommerceTypes.add("绝预算工程师");
        prestressCommerceTypes.add("概预算工程师");
        professionalTypeMap.put("预应力_商务经理", prestressCommerceTypes);

        prestressRoles.add("技术负责人");
        prestressTechLeadTypes.add("土建工程师");
        professionalTypeMap.put("预应力_技术负责人", prestressTechLeadTypes);

        prestressRoles.add("技术员");
        prestressTechTypes.add("土建工程师");
        professionalTypeMap.put("预应力_技术员", prestressTechTypes);

        prestressRoles.add("施工员");
        prestressWorkerTypes.add("土建工程师");
        professionalTypeMap.put("预应力_施工员", prestressWorkerTypes);

        prestressRoles.add("质量员");
        prestressQualityTypes.add("土建工程师");
        professionalTypeMap.put("预应力_质量员", prestressQualityTypes);

        prestressRoles.add("安全员");
        prestressSafetyTypes.add("安全工程师");
        professionalTypeMap.put("预应力_安全员", prestressSafetyTypes);

        prestressRoles.add("材料员");
        prestressMaterialTypes.add("土建工程师");
        professionalTypeMap.put("预应力_材料员", prestressMaterialTypes);

        prestressRoles.add("试验员");
        prestressTesterTypes.add("土建工程师");
        professionalTypeMap.put("预应力_试验员", prestressTesterTypes);

        prestressRoles.add("测量员");
        prestressSurveyorTypes.add("土建工程师");
        prestressSurveyorTypes.add("测量工程师");
        professionalTypeMap.put("预应力_测量员", prestressSurveyorTypes);

        prestressRoles.add("资料员");
        prestressDocumentTypes.add("土建工程师");
        professionalTypeMap.put("预应力_资料员", prestressDocumentTypes);

        prestressRoles.add("其他");
        companyTypeProfessionals.put("预应力", prestressRoles);

        // 机电设备安装 offers four engineering titles for most roles. For example, "机电设备安装_项目经理" returns
        // 电气, 机电, 暖通 and 给排水 engineers in that order.
        mepRoles.add("项目经理");
        mepManagerTypes.add("电气工程师");
        mepManagerTypes.add("机电工程师");
        mepManagerTypes.add("暖通工程师");
        mepManagerTypes.add("给排水工程师");
        professionalTypeMap.put("机电设备安装_项目经理", mepManagerTypes);

        mepRoles.add("生产经理");
        mepProductionTypes.add("电气工程师");
        mepProductionTypes.add("机电工程师");
        mepProductionTypes.add("暖通工程师");
        mepProductionTypes.add("给排水工程师");
        professionalTypeMap.put("机电设备安装_生产经理", mepProductionTypes);

        mepRoles.add("商务经理");
        mepCommerceTypes.add("绝预算工程师");
        mepCommerceTypes.add("概预算工程师");
        professionalTypeMap.put("机电设备安装_商务经理", mepCommerceTypes);

        mepRoles.add("技术员");
        mepTechTypes.add("电气工程师");
        mepTechTypes.add("机电工程师");
        mepTechTypes.add("暖通工程师");
        mepTechTypes.add("给排水工程师");
        professionalTypeMap.put("机电设备安装_技术员", mepTechTypes);

        mepRoles.add("施工员");
        mepWorkerTypes.add("电气工程师");
        mepWorkerTypes.add("机电工程师");
        mepWorkerTypes.add("暖通工程师");
        mepWorkerTypes.add("给排水工程师");
        professionalTypeMap.put("机电设备安装_施工员", mepWorkerTypes);

        mepRoles.add("资料员");
        mepDocumentTypes.add("电气工程师");
        mepDocumentTypes.add("机电工程师");
        mepDocumentTypes.add("暖通工程师");
        mepDocumentTypes.add("给排水工程师");
        professionalTypeMap.put("机电设备安装_资料员", mepDocumentTypes);

        mepRoles.add("安全员");
        mepSafetyTypes.add("安全工程师");
        professionalTypeMap.put("机电设备安装_安全员", mepSafetyTypes);

        mepRoles.add("质量员");
        mepQualityTypes.add("电气工程师");
        mepQualityTypes.add("机电工程师");
        mepQualityTypes.add("暖通工程师");
        mepQualityTypes.add("给排水工程师");
        professionalTypeMap.put("机电设备安装_质量员", mepQualityTypes);


        mepRoles.add("材料员");
        mepMaterialTypes.add("电气工程师");
        mepMaterialTypes.add("机电工程师");
        mepMaterialTypes.add("暖通工程师");
        mepMaterialTypes.add("给排水工程师");
        professionalTypeMap.put("机电设备安装_材料员", mepMaterialTypes);

        mepRoles.add("试验员");
        mepTesterTypes.add("电气工程师");
        mepTesterTypes.add("机电工程师");
        mepTesterTypes.add("暖通工程师");
        mepTesterTypes.add("给排水工程师");
        professionalTypeMap.put("机电设备安装_试验员", mepTesterTypes);

        mepRoles.add("其他");
        companyTypeProfessionals.put("机电设备安装", mepRoles);

        // 防腐保温 uses the thirteen-role layout, with 测量员 offering 土建工程师 and 测量工程师.
        anticorrosionRoles.add("项目经理");
        anticorrosionManagerTypes.add("土建工程师");
        professionalTypeMap.put("防腐保温_项目经理", anticorrosionManagerTypes);

        anticorrosionRoles.add("生产经理");
        anticorrosionProductionTypes.add("土建工程师");
        professionalTypeMap.put("防腐保温_生产经理", anticorrosionProductionTypes);

        anticorrosionRoles.add("商务经理");
        anticorrosionCommerceTypes.add("绝预算工程师");
        anticorrosionCommerceTypes.add("概预算工程师");
        professionalTypeMap.put("防腐保温_商务经理", anticorrosionCommerceTypes);

        anticorrosionRoles.add("技术负责人");
        anticorrosionTechLeadTypes.add("土建工程师");
        professionalTypeMap.put("防腐保温_技术负责人", anticorrosionTechLeadTypes);

        anticorrosionRoles.add("技术员");
        anticorrosionTechTypes.add("土建工程师");
        professionalTypeMap.put("防腐保温_技术员", anticorrosionTechTypes);

        anticorrosionRoles.add("施工员");
        anticorrosionWorkerTypes.add("土建工程师");
        professionalTypeMap.put("防腐保温_施工员", anticorrosionWorkerTypes);

        anticorrosionRoles.add("质量员");
        anticorrosionQualityTypes.add("土建工程师");
        professionalTypeMap.put("防腐保温_质量员", anticorrosionQualityTypes);

        anticorrosionRoles.add("安全员");
        anticorrosionSafetyTypes.add("安全工程师");
        professionalTypeMap.put("防腐保温_安全员", anticorrosionSafetyTypes);

        anticorrosionRoles.add("材料员");
        anticorrosionMaterialTypes.add("土建工程师");
        professionalTypeMap.put("防腐保温_材料员", anticorrosionMaterialTypes);

        anticorrosionRoles.add("试验员");
        anticorrosionTesterTypes.add("土建工程师");
        professionalTypeMap.put("防腐保温_试验员", anticorrosionTesterTypes);

        anticorrosionRoles.add("测量员");
        anticorrosionSurveyorTypes.add("土建工程师");
        anticorrosionSurveyorTypes.add("测量工程师");
        professionalTypeMap.put("防腐保温_测量员", anticorrosionSurveyorTypes);

        anticorrosionRoles.add("资料员");
        anticorrosionDocumentTypes.add("土建工程师");
        professionalTypeMap.put("防腐保温_资料员", anticorrosionDocumentTypes);

        anticorrosionRoles.add("其他");
        companyTypeProfessionals.put("防腐保温", anticorrosionRoles);

        // 爆破与拆除 has ten roles and skips 材料员, 试验员 and 测量员. Asking getProfessionalTypeList for those
        // combinations returns null.
        blastingRoles.add("项目经理");
        blastingManagerTypes.add("土建工程师");
        blastingManagerTypes.add("爆破工程师");
        professionalTypeMap.put("爆破与拆除_项目经理", blastingManagerTypes);

        blastingRoles.add("生产经理");
        blastingProductionTypes.add("土建工程师");
        blastingProductionTypes.add("爆破工程师");
        professionalTypeMap.put("爆破与拆除_生产经理", blastingProductionTypes);

        blastingRoles.add("商务经理");
        blastingCommerceTypes.add("绝预算工程师");
        blastingCommerceTypes.add("概预算工程师");
        professionalTypeMap.put("爆破与拆除_商务经理", blastingCommerceTypes);

        blastingRoles.add("技术负责人");
        blastingTechLeadTypes.add("土建工程师");
        blastingTechLeadTypes.add("爆破工程师");
        professionalTypeMap.put("爆破与拆除_技术负责人", blastingTechLeadTypes);

        blastingRoles.add("技术员");
        blastingTechTypes.add("土建工程师");
        blastingTechTypes.add("爆破工程师");
        professionalTypeMap.put("爆破与拆除_技术员", blastingTechTypes);

        blastingRoles.add("施工员");
        blastingWorkerTypes.add("土建工程师");
        blastingWorkerTypes.add("爆破工程师");
        professionalTypeMap.put("爆破与拆除_施工员", blastingWorkerTypes);

        blastingRoles.add("质量员");
        blastingQualityTypes.add("土建工程师");
        blastingQualityTypes.add("爆破工程师");
        professionalTypeMap.put("爆破与拆除_质量员", blastingQualityTypes);

        // Here 安全员 offers 安全工程师 together with 爆破工程师, rather than 安全工程师 alone.
        blastingRoles.add("安全员");
        blastingSafetyTypes.add("安全工程师");
        blastingSafetyTypes.add("爆破工程师");
        professionalTypeMap.put("爆破与拆除_安全员", blastingSafetyTypes);

        blastingRoles.add("资料员");
        blastingDocumentTypes.add("土建工程师");
        blastingDocumentTypes.add("爆破工程师");
        professionalTypeMap.put("爆破与拆除_资料员", blastingDocumentTypes);

        blastingRoles.add("其他");
        companyTypeProfessionals.put("爆破与拆除", blastingRoles);

        // 劳务分包单位 uses the thirteen-role layout. Its key prefix matches its companyTypes text
        // exactly.
        laborSubcontractRoles.add("项目经理");
        laborManagerTypes.add("土建工程师");
        professionalTypeMap.put("劳务分包单位_项目经理", laborManagerTypes);

        laborSubcontractRoles.add("生产经理");
        laborProductionTypes.add("土建工程师");
        professionalTypeMap.put("劳务分包单位_生产经理", laborProductionTypes);

        laborSubcontractRoles.add("商务经理");
        laborCommerceTypes.add("绝预算工程师");
        laborCommerceTypes.add("概预算工程师");
        professionalTypeMap.put("劳务分包单位_商务经理", laborCommerceTypes);

        laborSubcontractRoles.add("技术负责人");
        laborTechLeadTypes.add("土建工程师");
        professionalTypeMap.put("劳务分包单位_技术负责人", laborTechLeadTypes);

        laborSubcontractRoles.add("技术员");
        laborTechTypes.add("土建工程师");
        professionalTypeMap.put("劳务分包单位_技术员", laborTechTypes);

        laborSubcontractRoles.add("施工员");
        laborWorkerTypes.add("土建工程师");
        professionalTypeMap.put("劳务分包单位_施工员", laborWorkerTypes);

        laborSubcontractRoles.add("质量员");
        laborQualityTypes.add("土建工程师");
        professionalTypeMap.put("劳务分包单位_质量员", laborQualityTypes);

        laborSubcontractRoles.add("安全员");
        laborSafetyTypes.add("安全工程师");
        professionalTypeMap.put("劳务分包单位_安全员", laborSafetyTypes);

        laborSubcontractRoles.add("材料员");
        laborMaterialTypes.add("土建工程师");
        professionalTypeMap.put("劳务分包单位_材料员", laborMaterialTypes);

        laborSubcontractRoles.add("试验员");
        laborTesterTypes.add("土建工程师");
        professionalTypeMap.put("劳务分包单位_试验员", laborTesterTypes);

        laborSubcontractRoles.add("测量员");
        laborSurveyorTypes.add("土建工程师");
        laborSurveyorTypes.add("测量工程师");
        professionalTypeMap.put("劳务分包单位_测量员", laborSurveyorTypes);

        laborSubcontractRoles.add("资料员");
        laborDocumentTypes.add("土建工程师");
        professionalTypeMap.put("劳务分包单位_资料员", laborDocumentTypes);

        laborSubcontractRoles.add("其他");
        companyTypeProfessionals.put("劳务分包单位", laborSubcontractRoles);

        // 咨询单位 has one real role, whose list holds the two budget titles, followed by 其他.
        consultingRoles.add("咨询工程师");
        consultingEngineerTypes.add("绝预算工程师");
        consultingEngineerTypes.add("概预算工程师");
        professionalTypeMap.put("咨询单位_咨询工程师", consultingEngineerTypes);

        consultingRoles.add("其他");
        companyTypeProfessionals.put("咨询单位", consultingRoles);

        // The 其他 group stores its professional list under the bare key 其他.
        // getProfessionalTypeList("其他") returns a list holding 其他, while "其他_其他" returns null.
        otherRoles.add("其他");
        otherTypes.add("其他");
        professionalTypeMap.put("其他", otherTypes);
        companyTypeProfessionals.put("其他", otherRoles);

        // Stores one int for each of the eight companyTypes entries. The value for 其他 equals the
        // fallback in getCompanyIconResource, so an unmatched type and 其他 resolve to the same
        // number.
        companyIconResources.put("建设单位", 2130838130);
        companyIconResources.put("监理单位", 2130838137);
        companyIconResources.put("设计单位", 2130838132);
        companyIconResources.put("施工总承包单位", 2130838138);
        companyIconResources.put("专业分包", 2130838136);
        companyIconResources.put("劳务分包单位", 2130838134);
        companyIconResources.put("咨询单位", 2130838133);
        companyIconResources.put("其他", 2130838135);
    }

    /**
     * Returns null when StringUtil.isEmpty accepts the argument, and it skips the map in that
     * case. Otherwise it returns the map's value, which is null for unknown text such as 专业分包. For
     * example, getCompanyTypeList("咨询单位") returns the stored list [咨询工程师, 其他] itself, not a copy.
     */
    public static List<String> getCompanyTypeList(String companyType) {
        return StringUtil.isEmpty(companyType) ? null : companyTypeProfessionals.get(companyType);
    }

    /**
     * Converts the argument with PbInfoUtil.getCompanyTypeImageKey, calling it once for the
     * containsKey test and again for the read. It then looks the result up in
     * companyIconResources. When the converted key is absent, it returns 2130838135, the value
     * also stored for 其他, so it never returns a missing value.
     */
    public static int getCompanyIconResource(String companyType) {
        return companyIconResources.containsKey((PbInfoUtil.getCompanyTypeImageKey(companyType))) ? companyIconResources.get(PbInfoUtil.getCompanyTypeImageKey(companyType)) : 2130838135;
    }

    /**
     * Expects a key of the form "group_role", or the bare 其他. Empty input or an absent key returns
     * null. For example, "电梯安装_试验员" gives [电气工程师, 机电工程师], while "施工单位_项目书记" gives null. The list
     * is the stored object, shared with every caller.
     */
    public static List<String> getProfessionalTypeList(String key) {
        return StringUtil.isEmpty(key) || !professionalTypeMap.containsKey(key) ? null : professionalTypeMap.get(key);
    }

    /**
     * Maps codes 1 to 5 to a label made of a fixed prefix followed by the tag that
     * getCollectionTagStr gives for the same code. If a case changes here, the same case in that
     * method must change too, or the two will no longer agree.
     */
    public static String getCollDesc(int type) {
        // Starting from an empty string means any code outside 1 to 5, such as 0 or 6, returns ""
        // rather than null.
        String result = "";
        switch (type) {
            case 1: {
                result = "筑友对话";
                break;
            }
            case 2: {
                result = "筑友规范";
                break;
            }
            case 3: {
                result = "筑友工艺";
                break;
            }
            // Code 4 returns the same text as code 2, so the label alone cannot tell those two
            // codes apart.
            case 4: {
                result = "筑友规范";
                break;
            }
            case 5: {
                result = "筑友资讯";
                break;
            }
            default: {
                break;
            }
        }
        return result;
    }

    /**
     * Returns the short tag for codes 1 to 5. Codes 2 and 4 share the same tag, and any other code
     * gives an empty string.
     */
    public static String getCollectionTagStr(int type) {
        String result = "";
        switch (type) {
            case 1: {
                result = "对话";
                break;
            }
            case 2: {
                result = "规范";
                break;
            }
            case 3: {
                result = "工艺";
                break;
            }
            // This case duplicates case 2, which matches the pairing in getCollDesc.
            case 4: {
                result = "规范";
                break;
            }
            case 5: {
                result = "资讯";
                break;
            }
            default: {
                break;
            }
        }
        return result;
    }

    /**
     * Maps task codes 1 to 4 to labels, with 4 giving 其他. Zero, negative or larger codes fall to
     * the default and yield an empty string.
     */
    public static String getTaskTypeStr(int type) {
        String result = "";
        switch (type) {
            case 1: {
                result = "验收项";
                break;
            }
            case 2: {
                result = "问题项";
                break;
            }
            case 3: {
                result = "通知项";
                break;
            }
            case 4: {
                result = "其他";
                break;
            }
            // Unlisted codes leave result as the empty string set at the start, so callers receive
            // "" rather than null.
            default: {
                break;
            }
        }
        return result;
    }
}
