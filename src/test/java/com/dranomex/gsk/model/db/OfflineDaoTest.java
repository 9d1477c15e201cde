package com.dranomex.gsk.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.bean.OfflineKnowledge;
import com.dranomex.gsk.model.bean.PrjFileInfo;
import com.dranomex.gsk.model.bean.PrjInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OfflineDaoTest {

	@Before
	public void setUp() {
		IMApplication.appContext = RuntimeEnvironment.getApplication();
		DBHelper.instance = null;
	}

	@After
	public void tearDown() {
		// closes the helper and drops it with the DAOs that hold it, as the app's logout does
		DataBaseManager.getInstance().release();
	}

	@Test
	public void offlineKnowledgeIsStoredOncePerIdAndType() {
		OfflineKnowledgeDao dao = OfflineKnowledgeDao.getInstance();
		dao.insert(new OfflineKnowledge().setKnowledgeId("12").setKnowledgeType(1)
				.setKnowledgeNumber("GB 50300").setKnowledgeName("验收统一标准").setDownloadTime(100));
		dao.insert(new OfflineKnowledge().setKnowledgeId("12").setKnowledgeType(1)
				.setKnowledgeNumber("GB 50300").setKnowledgeName("验收统一标准").setDownloadTime(300));
		dao.insert(new OfflineKnowledge().setKnowledgeId("12").setKnowledgeType(2)
				.setKnowledgeName("book").setDownloadTime(200));

		List<OfflineKnowledge> all = dao.queryAll();
		assertEquals(2, all.size());
		assertEquals(1, all.get(0).getKnowledgeType());
		assertEquals(300, all.get(0).getDownloadTime());
		assertEquals("GB 50300", all.get(0).getKnowledgeNumber());
		assertEquals(1, dao.countByType(2));
		assertTrue(dao.existsByIdAndType(12, 2));

		dao.deleteByIdAndType("12", 2);
		assertFalse(dao.existsByIdAndType(12, 2));
		assertEquals(1, dao.queryAll().size());
	}

	@Test
	public void projectFilesAndProjectsAreKeptForOfflineUse() {
		PbGsk.PbPrjBaseFile file = PbGsk.PbPrjBaseFile.newBuilder().setFid("f1")
				.setBaseinfo(PbGsk.PbImMsgAttach.newBuilder().setAttachName("plan.pdf").setAttachUrl("u/plan.pdf"))
				.build();
		PrjFileInfoDao.getInstance().save(file, "p1");
		assertTrue(PrjFileInfoDao.getInstance().existsById("f1"));
		List<PrjFileInfo> files = PrjFileInfoDao.getInstance().queryAll();
		assertEquals(1, files.size());
		assertEquals("plan.pdf", files.get(0).getFileName());
		assertEquals("p1", files.get(0).getPrjId());
		assertEquals("u/plan.pdf", files.get(0).getFile().getBaseinfo().getAttachUrl());

		PrjInfo project = new PrjInfo();
		project.setPrjId("p1");
		project.setPrjName("Tower");
		project.setCreateTime(42);
		PrjInfoDao.getInstance().save(project);
		List<PrjInfo> projects = PrjInfoDao.getInstance().queryAll();
		assertEquals(1, projects.size());
		assertEquals("Tower", projects.get(0).getPrjName());
		assertEquals(null, projects.get(0).getPrjInfo());

		PrjFileInfoDao.getInstance().deleteById("f1");
		PrjInfoDao.getInstance().deleteById("p1");
		assertFalse(PrjFileInfoDao.getInstance().existsById("f1"));
		assertEquals(0, PrjInfoDao.getInstance().queryAll().size());
	}
}
