/*
 * Binds the eleven variables of an aircraft general-information header to its views, and on each
 * pass rewrites only the views whose inputs changed. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock. From them it derives the collapsed and clickable state and pushes text, visibility,
 * rotation and click handling to the views. Each label view gets a combined "collapsed or value
 * empty" flag, so its state depends both on isCollapsed and on its own value.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.briviza.myad.aircraftgeneral.BR;
import com.briviza.myad.aircraftgeneral.R;
import com.briviza.myad.aircraftgeneral.internal.ConvertersKt;

public class GeneralInformationBindingImpl extends GeneralInformationBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are mapped to slots 11 to 16 of the bindings
     * array, so mapBindings can still hand them to the constructor; sIncludes is null because no
     * included layouts are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.delivery_center_tv, 12);
        sViewsWithIds.put(R.id.owner_tv, 13);
        sViewsWithIds.put(R.id.operator_tv, 14);
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.guideline3, 16);
    }
    /**
     * The root ConstraintLayout from slot 0 is kept so that its click listener and clickability
     * can be bound.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits 0x1 to 0x400 belong to the setters in order, from icaoOwner to isClickable, and 0x800
     * means full invalidation; bits from 0x1000 up are set only on the local copy inside
     * executeBindings, to record which branch of isCollapsed or isClickable was taken. Starting at
     * -1 sets every bit until the constructor's invalidateAll narrows the value to 0x800.
     */
    private long mDirtyFlags = -1;

    public GeneralInformationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills 17 slots: 0 to 10 for tagged views and 11 to
        // 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));

    }

    private GeneralInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order; a mismatch would
        // throw ClassCastException or assign a view to the wrong field.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[15], (androidx.constraintlayout.widget.Guideline) bindings[16], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]
        );
        // Clears the tags that mapBindings used to find the bound views; setRootTag then links the
        // root view to this binding.
        this.deliveryCenterValue.setTag(null);
        this.fcmLeaderValue.setTag(null);
        this.fcmValue.setTag(null);
        this.ivExpandLess.setTag(null);
        this.lastKnownPosValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.operatorValue.setTag(null);
        this.ownerValue.setTag(null);
        this.tvFcm.setTag(null);
        this.tvFcmLeader.setTag(null);
        this.tvLastKnownPos.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view is filled even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing works because every mask tested in executeBindings
                // includes 0x800, so this single bit refreshes all views.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown BR id returns false so the caller knows this layout lacks that variable; a
        // value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.icaoOwner == variableId) {
            setIcaoOwner((String) variable);
        }
        else if (BR.fcm == variableId) {
            setFcm((String) variable);
        }
        else if (BR.owner == variableId) {
            setOwner((String) variable);
        }
        else if (BR.icaoOperator == variableId) {
            setIcaoOperator((String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.operator == variableId) {
            setOperator((String) variable);
        }
        else if (BR.lastKnownPosition == variableId) {
            setLastKnownPosition((String) variable);
        }
        else if (BR.deliveryCenter == variableId) {
            setDeliveryCenter((String) variable);
        }
        else if (BR.isCollapsed == variableId) {
            setIsCollapsed((Boolean) variable);
        }
        else if (BR.fcmLeader == variableId) {
            setFcmLeader((String) variable);
        }
        else if (BR.isClickable == variableId) {
            setIsClickable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcaoOwner(@Nullable String IcaoOwner) {
        // Every setter writes its field before setting its bit, so a pass that sees the bit also
        // reads the new value. For example, setFcm sets 0x2, and the next pass then updates
        // fcmValue and tvFcm.
        this.mIcaoOwner = IcaoOwner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icaoOwner);
        super.requestRebind();
    }
    @Override
    public void setFcm(@Nullable String Fcm) {
        this.mFcm = Fcm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fcm);
        super.requestRebind();
    }
    @Override
    public void setOwner(@Nullable String Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.owner);
        super.requestRebind();
    }
    @Override
    public void setIcaoOperator(@Nullable String IcaoOperator) {
        this.mIcaoOperator = IcaoOperator;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.icaoOperator);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setOperator(@Nullable String Operator) {
        this.mOperator = Operator;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.operator);
        super.requestRebind();
    }
    @Override
    public void setLastKnownPosition(@Nullable String LastKnownPosition) {
        this.mLastKnownPosition = LastKnownPosition;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.lastKnownPosition);
        super.requestRebind();
    }
    @Override
    public void setDeliveryCenter(@Nullable String DeliveryCenter) {
        this.mDeliveryCenter = DeliveryCenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.deliveryCenter);
        super.requestRebind();
    }
    @Override
    public void setIsCollapsed(@Nullable Boolean IsCollapsed) {
        // 0x100 is in every mask except those for arrow visibility and click handling, because the
        // collapsed state affects all header fields and the arrow rotation.
        this.mIsCollapsed = IsCollapsed;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isCollapsed);
        super.requestRebind();
    }
    @Override
    public void setFcmLeader(@Nullable String FcmLeader) {
        this.mFcmLeader = FcmLeader;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.fcmLeader);
        super.requestRebind();
    }
    @Override
    public void setIsClickable(@Nullable Boolean IsClickable) {
        // 0x400 only drives the arrow's visibility and the root's click binding.
        this.mIsClickable = IsClickable;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isClickable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass uses the same values.
        java.lang.String icaoOwner = mIcaoOwner;
        java.lang.String fcm = mFcm;
        java.lang.String owner = mOwner;
        java.lang.String icaoOperator = mIcaoOperator;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String operator = mOperator;
        java.lang.String lastKnownPosition = mLastKnownPosition;
        java.lang.String deliveryCenter = mDeliveryCenter;
        java.lang.Boolean isCollapsed = mIsCollapsed;
        java.lang.String fcmLeader = mFcmLeader;
        java.lang.Boolean isClickable = mIsClickable;
        float dbIsCollapsedIvExpandLessAndroidRotationFloat0Float180Float = 0f;
        int androidxDatabindingViewDataBindingSafeUnboxIsClickableViewGONEViewVISIBLE = 0;
        boolean dbIsCollapsed = false;
        boolean dbIsClickable = false;

        // 0xc10 covers invalidation, isClickable and onClick; safeUnbox turns a null isClickable
        // into false, which gives the arrow View.GONE.
        if ((dirtyFlags & 0xc10L) != 0) {
            // read isClickable
            dbIsClickable = ViewDataBinding.safeUnbox(isClickable);
            if ((dirtyFlags & 0xc00L) != 0) {
                if(dbIsClickable) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                // read isClickable ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsClickableViewGONEViewVISIBLE = ((dbIsClickable) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0xbef covers every bit except isClickable and onClick, and a null isCollapsed unboxes to
        // false, meaning expanded. Each nested block records, for one field, which side of
        // isCollapsed applies: the lower bit means expanded and the higher bit means collapsed.
        // The pairs are 0x1000/0x2000 for lastKnownPosition, 0x4000/0x8000 for fcmLeader and
        // 0x40000/0x80000 for fcm.
        if ((dirtyFlags & 0xbefL) != 0) {
            // read isCollapsed
            dbIsCollapsed = ViewDataBinding.safeUnbox(isCollapsed);
            if((dirtyFlags & 0x940L) != 0) {
                if(dbIsCollapsed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xb00L) != 0) {
                if(dbIsCollapsed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x902L) != 0) {
                if(dbIsCollapsed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // The arrow is turned 180f when collapsed and 0f when expanded.
            if ((dirtyFlags & 0x900L) != 0) {
                if(dbIsCollapsed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }

                // read isCollapsed ? 180f : 0f
                dbIsCollapsedIvExpandLessAndroidRotationFloat0Float180Float = ((dbIsCollapsed) ? (180f) : (0f));
            }
        }
        // the emptiness checks only run where the section is expanded
        boolean isEmptyFcm = false;
        boolean isEmptyLastKnownPosition = false;
        boolean isEmptyFcmLeader = false;
        // When the section is collapsed, isEmptyFcm stays false but is never read, because the
        // ternary below yields true.
        if ((dirtyFlags & 0x40000L) != 0) {
            isEmptyFcm = TextUtils.isEmpty(fcm);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            isEmptyLastKnownPosition = TextUtils.isEmpty(lastKnownPosition);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            isEmptyFcmLeader = TextUtils.isEmpty(fcmLeader);
        }
        boolean dbIsCollapsedIsEmptyLastKnownPosition = false;
        boolean dbIsCollapsedIsEmptyFcmLeader = false;
        boolean dbIsCollapsedIsEmptyFcm = false;
        // For example: expanded with lastKnownPosition "" sets 0x1000, isEmpty returns true, and
        // the label flag becomes true; expanded with "A1" gives false; collapsed always gives
        // true.
        if ((dirtyFlags & 0x940L) != 0) {
            // read isCollapsed ? true : isEmpty(lastKnownPosition)
            dbIsCollapsedIsEmptyLastKnownPosition = (dbIsCollapsed) ? true : isEmptyLastKnownPosition;
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            // read isCollapsed ? true : isEmpty(fcmLeader)
            dbIsCollapsedIsEmptyFcmLeader = (dbIsCollapsed) ? true : isEmptyFcmLeader;
        }
        if ((dirtyFlags & 0x902L) != 0) {
            // read isCollapsed ? true : isEmpty(fcm)
            dbIsCollapsedIsEmptyFcm = (dbIsCollapsed) ? true : isEmptyFcm;
        }
        // deliveryCenter has no code alongside it, so its value fills both of the first two slots,
        // with the no_info string from resources as fallback.
        if ((dirtyFlags & 0x980L) != 0) {
            ConvertersKt.setGeneralHeaderFields(this.deliveryCenterValue, deliveryCenter, deliveryCenter, this.deliveryCenterValue.getResources().getString(R.string.no_info), dbIsCollapsed, false, false);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            // The value view receives dbIsCollapsed, while its label receives the combined
            // collapsed-or-empty flag, so a label can be treated as collapsed while its value view
            // is not.
            ConvertersKt.setGeneralHeaderFields(this.fcmLeaderValue, null, fcmLeader, null, dbIsCollapsed, true, true);
            ConvertersKt.setGeneralHeaderFields(this.tvFcmLeader, null, this.tvFcmLeader.getResources().getString(R.string.fcm_leader), null, dbIsCollapsedIsEmptyFcmLeader, true, false);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            ConvertersKt.setGeneralHeaderFields(this.fcmValue, null, fcm, null, dbIsCollapsed, true, true);
            ConvertersKt.setGeneralHeaderFields(this.tvFcm, null, this.tvFcm.getResources().getString(R.string.fcm), null, dbIsCollapsedIsEmptyFcm, true, false);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // The arrow's visibility is rewritten only on an isClickable change or invalidation;
            // an onClick change alone, mask 0x810, only swaps the arrow's listener.
            this.ivExpandLess.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsClickableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.ivExpandLess.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                        this.ivExpandLess.setRotation(dbIsCollapsedIvExpandLessAndroidRotationFloat0Float180Float);
            }
        }
        if ((dirtyFlags & 0x940L) != 0) {
            ConvertersKt.setGeneralHeaderFields(this.lastKnownPosValue, null, lastKnownPosition, null, dbIsCollapsed, true, true);
            ConvertersKt.setGeneralHeaderFields(this.tvLastKnownPos, null, this.tvLastKnownPos.getResources().getString(R.string.last_known_position), null, dbIsCollapsedIsEmptyLastKnownPosition, true, false);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The root gets the same listener as the arrow, with clickability taken from
            // isClickable; either variable changing triggers this.
            ViewBindingAdapter.setOnClick(this.mboundView0, onClick, dbIsClickable);
        }
        if ((dirtyFlags & 0x928L) != 0) {
            // Operator and owner pass their ICAO code beside the name, plus the no_info fallback;
            // masks 0x928 and 0x905 each pair the name bit with its code bit.
            ConvertersKt.setGeneralHeaderFields(this.operatorValue, icaoOperator, operator, this.operatorValue.getResources().getString(R.string.no_info), dbIsCollapsed, false, false);
        }
        if ((dirtyFlags & 0x905L) != 0) {
            ConvertersKt.setGeneralHeaderFields(this.ownerValue, icaoOwner, owner, this.ownerValue.getResources().getString(R.string.no_info), dbIsCollapsed, false, false);
        }
    }

}
