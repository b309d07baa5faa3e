/*
 * Holds typed references to the views of the delivery-team card layout
 * (R.layout.card_view_delivery_team) and one bindable GeneralViewModelInternal variable. Callers
 * get an instance from inflate, which builds the view tree from that layout, or from bind, which
 * wraps a view that already exists. Both paths hand off to ViewDataBinding, which creates the
 * concrete subclass and fills the final view fields through the protected constructor. The model
 * is supplied afterwards with setViewModel, whose behaviour the subclass defines.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftgeneral.R;
import com.briviza.myad.aircraftgeneral.internal.GeneralViewModelInternal;

public abstract class CardViewDeliveryTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView TeamMemberDesc;

  @NonNull
  public final TextView TeamMemberName;

  @NonNull
  public final ImageView TeamMemberPic;

  @NonNull
  public final ImageButton callingBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View dividerCard;

  @NonNull
  public final View dividerPhoneMail;

  @NonNull
  public final ImageButton emailBtn;

  @NonNull
  public final ConstraintLayout linearLayout;

  @Bindable
  protected GeneralViewModelInternal mViewModel;

  /**
   * The subclass calls this once, with views already resolved from the layout. _localFieldCount is
   * the number of observable fields the subclass watches, and each view argument is stored as
   * given in its public field.
   */
  protected CardViewDeliveryTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TeamMemberDesc, TextView TeamMemberName, ImageView TeamMemberPic,
      ImageButton callingBtn, CardView cardView, View dividerCard, View dividerPhoneMail,
      ImageButton emailBtn, ConstraintLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TeamMemberDesc = TeamMemberDesc;
    this.TeamMemberName = TeamMemberName;
    this.TeamMemberPic = TeamMemberPic;
    this.callingBtn = callingBtn;
    this.cardView = cardView;
    this.dividerCard = dividerCard;
    this.dividerPhoneMail = dividerPhoneMail;
    this.emailBtn = emailBtn;
    this.linearLayout = linearLayout;
  }

  public abstract void setViewModel(@Nullable GeneralViewModelInternal viewModel);

  @Nullable
  public GeneralViewModelInternal getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardViewDeliveryTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so the caller need not pass one; attachToRoot decides
    // whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewDeliveryTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the card layout and returns its binding; with attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<CardViewDeliveryTeamBinding>inflateInternal(inflater, R.layout.card_view_delivery_team, root, attachToRoot, component);
  }

  @NonNull
  public static CardViewDeliveryTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewDeliveryTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view tree stands alone and the caller must
    // add it to a parent.
    return ViewDataBinding.<CardViewDeliveryTeamBinding>inflateInternal(inflater, R.layout.card_view_delivery_team, null, false, component);
  }

  @NonNull
  public static CardViewDeliveryTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewDeliveryTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from the card layout; the cast
    // holds only for views from R.layout.card_view_delivery_team.
    return (CardViewDeliveryTeamBinding)bind(component, view, R.layout.card_view_delivery_team);
  }
}
