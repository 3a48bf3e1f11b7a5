package com.welmelor.animalbreed.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.h_2;
import androidx.fragment.app.l;

import java.util.List;

public class FragmentListAdapter extends l {
    private List<Fragment> fragments;

    public FragmentListAdapter(h_2 fm, List<Fragment> list) {
        super(fm);
        this.fragments = list;
    }

    @Override
    public Fragment b(int position) {
        // The position indexes the list directly. An out-of-range position throws.
        return this.fragments.get(position);
    }

    @Override
    public int a() {
        // The list must be non-null.
        return this.fragments.size();
    }
}
