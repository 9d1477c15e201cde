/*
 * Click handler for craft results in the activity. It reads the clicked ChoiceItem from the static
 * NormCraftSearchActivity.craftBeans and opens CraftContentDetailActivity with technologyId, name
 * and the activity's searchType.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.model.bean.ChoiceItem;

class SearchCraftListItemClickListener implements AdapterView.OnItemClickListener {
    final SearchCraftListActivity activity;

    SearchCraftListItemClickListener(final SearchCraftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes the static list directly, with no header offset.
        ChoiceItem choice = NormCraftSearchActivity.craftBeans.get(position);
        Intent intent = new Intent(activity, CraftContentDetailActivity.class);
        intent.putExtra("technologyId", choice.getValue());
        intent.putExtra("name", choice.getLabel());
        // The search type travels under the key KnowledgeUtils.EXTRA_SEARCH_TYPE.
        intent.putExtra(KnowledgeUtils.EXTRA_SEARCH_TYPE, activity.searchType);
        activity.startActivity(intent);
    }
}
