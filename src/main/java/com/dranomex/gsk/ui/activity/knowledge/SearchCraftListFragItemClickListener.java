/*
 * Click handler for craft results in the fragment. It opens CraftContentDetailActivity for the
 * clicked ChoiceItem, sending its value as technologyId and its label as name, and starts the
 * screen through the fragment.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.model.bean.ChoiceItem;

class SearchCraftListFragItemClickListener implements AdapterView.OnItemClickListener {
    final SearchCraftListFragment fragment;

    SearchCraftListFragItemClickListener(final SearchCraftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the static NormCraftSearchFragActivity.craftList with no header
        // offset. Unlike the activity version, no search-type extra is sent.
        ChoiceItem choice = NormCraftSearchFragActivity.craftList.get(position);
        // The fragment's host activity serves as the Intent context, so the fragment must be
        // attached when a row is clicked.
        Intent intent = new Intent(fragment.getActivity(), CraftContentDetailActivity.class);
        intent.putExtra("technologyId", choice.getValue());
        intent.putExtra("name", choice.getLabel());
        // The screen is started through the fragment rather than through its host activity.
        fragment.startActivity(intent);
    }

}
