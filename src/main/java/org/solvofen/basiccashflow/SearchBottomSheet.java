/*
 * Shows a search field and pushes its text into the activity-scoped view model on every edit.
 * MainActivity's list and balance therefore refilter as the user types, and its search icon
 * switches back once the field is empty again.
 */
package org.solvofen.basiccashflow;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The search field: each change filters the main list and its balance. No scrim, so the list
 * stays in view.
 */
public class SearchBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "search";

    @Override
    public int getTheme() {
        return R.style.noScrim_bottomSheet;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_bottom_sheet, container, false);
        // Must be the activity's instance; a fragment-scoped one would filter nothing on screen.
        MyViewModel viewModel = MyViewModel.of(requireActivity(), requireActivity().getApplication());
        EditText search = view.findViewById(R.id.edt_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit makes reloadTransactions swap in a new DAO query, and an empty string
                // returns to the unfiltered list.
                viewModel.setSearchQuery(s.toString());
            }
        });
        return view;
    }
}
