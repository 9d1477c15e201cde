package com.dranomex.gsk.core.util;

import com.dranomex.gsk.model.bean.OfflineKnowledge;

/** Deletes one offline knowledge item off the main thread (OfflineFileUtils.delOfflineKnowledgeInNewThread). */
class DelKnowledgeTask implements Runnable {
    private final OfflineKnowledge offlineKnowledge;

    DelKnowledgeTask(OfflineKnowledge offlineKnowledge) {
        this.offlineKnowledge = offlineKnowledge;
    }

    @Override
    public void run() {
        OfflineFileUtils.delOfflineKnowledge(offlineKnowledge);
    }
}
