/*
 * Shows a bottom-sheet dialog whose content depends on the "type_category" argument. onCreateView
 * inflates fragment_bottom_sheet, finds its back button, frame layout and close area, and stores
 * them in the binding. It then adds a PlayerFragment, PlayerFragment2 or SettingsFragment into the
 * frame layout for "type_music", "type_meditation" or "type_setting". Factory.getInstance sets the
 * arguments that onCreateView later copies to the child. onViewCreated attaches the close-area
 * listener and relies on the binding set by onCreateView.
 */
package com.talveno.melatonin.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talveno.melatonin.R;

import app.databinding.FragmentBottomSheetBinding;
import app.music.DialogShowListener;
import app.music.PlayerFragment2;
import app.music.SheetButtonListener;

import kotlin.jvm.internal.Intrinsics;

public final class MyBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * This is a shared Factory instance. Its getInstance creates a sheet with its arguments
     * already set.
     */
    public static final MyBottomSheetFragment.Factory Companion = new MyBottomSheetFragment.Factory();
    public FragmentBottomSheetBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without being attached to container. Its root is later cast to
        // LinearLayout for the binding.
        View rootView = inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
        // missingId always holds the id about to be looked up, so the exception at the end names
        // the first view not found. For example, if btn_back is found but frame_layout is not,
        // missingId is R.id.frame_layout and the message names that resource.
        int missingId = R.id.btn_back;
        CardView btnBack = (CardView) ViewBindings.findChildViewById(rootView, R.id.btn_back);
        if (btnBack != null) {
            missingId = R.id.frame_layout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_layout);
            if (frameLayout != null) {
                missingId = R.id.iv_close;
                LinearLayout ivClose = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.iv_close);
                if (ivClose != null) {
                    // rootView fills both the root and the LinearLayout field of the binding, so
                    // the layout's root must be a LinearLayout or the cast throws
                    // ClassCastException.
                    this.binding = new FragmentBottomSheetBinding((LinearLayout) rootView, (LinearLayout) rootView, btnBack, frameLayout, ivClose);
                    // h0 runs here on every view creation, and also once in onCreate.
                    h0();
                    Dialog dialog = this.mDialog;
                    // mDialog may be null at this point, and then no show listener is set.
                    if (dialog != null) {
                        dialog.setOnShowListener(new DialogShowListener(this));
                    }

                    // The sheet's arguments are gathered into a fresh Bundle, and every category
                    // lookup below reads from it.
                    Bundle arguments = new Bundle();
                    arguments.putAll(this.mArguments);

                    FragmentManager fragmentManager = getChildFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    int containerId;
                    Fragment childFragment;
                    // Show the child screen matching the requested category
                    if (Intrinsics.areEqual(arguments.getString("type_category"), "type_music")) {
                        FragmentBottomSheetBinding currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        containerId = currentBinding.frameLayout.getId();
                        childFragment = new PlayerFragment();

                        // Each branch hands its child a fresh Bundle holding all of the sheet's
                        // arguments, so the child also sees type_category.
                        Bundle childArguments = new Bundle();
                        childArguments.putAll(arguments);
                        childFragment.setArguments(childArguments);

                        // The add is committed inside the branch that matched. At most one of the
                        // three branches runs, so at most one child is added per view creation.
                        transaction.doAddOp(containerId, childFragment, null, 1);
                        transaction.commit();
                    } else {
                        boolean matches = Intrinsics.areEqual(arguments.getString("type_category"), "type_meditation");
                        Bundle bundle;
                        if (matches) {
                            FragmentBottomSheetBinding currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            containerId = currentBinding.frameLayout.getId();
                            childFragment = new PlayerFragment2();
                            bundle = new Bundle();
                            bundle.putAll(arguments);
                            childFragment.setArguments(bundle);
                            transaction.doAddOp(containerId, childFragment, null, 1);
                            transaction.commit();

                        } else {
                            matches = Intrinsics.areEqual(arguments.getString("type_category"), "type_setting");
                            if (matches) {
                                FragmentBottomSheetBinding currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                containerId = currentBinding.frameLayout.getId();
                                childFragment = new SettingsFragment();
                                bundle = new Bundle();
                                bundle.putAll(arguments);
                                childFragment.setArguments(bundle);

                                transaction.doAddOp(containerId, childFragment, null, 1);
                                transaction.commit();
                            }
                        }
                    }

                    // This point is reached for every category. When type_category is missing or
                    // matches none of the three values, no child was added and the frame layout
                    // stays empty.
                    FragmentBottomSheetBinding currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return currentBinding.root;
                }
            }
        }

        // This is reached only when one of the three lookups returned null. getResourceName turns
        // missingId into the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.h0();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentBottomSheetBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding is set only in onCreateView, so this throws if the view was never created
        // there.
        currentBinding.ivClose.setOnClickListener(new SheetButtonListener(this, 0));

    }

    public static final class Factory {
        /**
         * The args set here are the ones onCreateView copies with putAll and checks for
         * type_category.
         */
        public final MyBottomSheetFragment getInstance(Bundle args) {
            MyBottomSheetFragment sheetFragment = new MyBottomSheetFragment();
            sheetFragment.setArguments(args);
            return sheetFragment;

        }
    }
}
