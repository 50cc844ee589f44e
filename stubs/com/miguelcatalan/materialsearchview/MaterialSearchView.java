package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the MaterialSearchView library, which no registry serves: a search field over the
 * toolbar, hidden until its menu item opens it. Every text change and the keyboard's search action
 * reach the OnQueryTextListener.
 */
public class MaterialSearchView extends FrameLayout {
    private final EditText searchText;
    private OnQueryTextListener onQueryTextListener;
    private SearchViewListener searchViewListener;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setBackgroundColor(Color.WHITE);
        searchText = new EditText(context);
        searchText.setHint("Search");
        searchText.setSingleLine();
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(searchText, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onQueryTextListener != null)
                    onQueryTextListener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the listener's answer is returned; the library's MaterialSearchView, when
                // that answer is false, also closes the search and clears the field.
                return onQueryTextListener != null
                        && onQueryTextListener.onQueryTextSubmit(searchText.getText().toString());
            }
        });
    }

    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showSearch();
                return true;
            }
        });
    }

    public void showSearch() {
        setVisibility(VISIBLE);
        searchText.requestFocus();
        if (searchViewListener != null)
            searchViewListener.onSearchViewShown();
    }

    public boolean isSearchOpen() {
        return getVisibility() == VISIBLE;
    }

    public void closeSearch() {
        // Unlike the library, closing leaves the soft keyboard as it is instead of hiding it.
        searchText.setText(null);
        setVisibility(GONE);
        if (searchViewListener != null)
            searchViewListener.onSearchViewClosed();
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        onQueryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }
}
