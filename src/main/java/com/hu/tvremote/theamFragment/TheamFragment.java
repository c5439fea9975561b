package com.hu.tvremote.theamFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hu.tvremote.R;

/**
 * Preview page of one theme: its picture, which the remote screens show as their background.
 */
public abstract class TheamFragment extends Fragment {
    /**
     * Theme id 1 to 5, as stored in THEAM, is the index here plus one.
     */
    public static final int[] PICTURES = {R.drawable.theam1, R.drawable.theam2, R.drawable.theam3, R.drawable.theam4,
            R.drawable.theam5};
    private final int theamId;

    TheamFragment(int theamId) {
        this.theamId = theamId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView picture = new ImageView(getActivity());
        picture.setImageResource(PICTURES[theamId - 1]);
        picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return picture;
    }
}
