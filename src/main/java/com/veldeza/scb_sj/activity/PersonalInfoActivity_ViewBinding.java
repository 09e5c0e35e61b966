/*
 * Assigns PersonalInfoActivity's avatar, name and points views from the layout by id and clears
 * them in unbind. The lookups throw when an id is missing or the view has another type.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import butterknife.internal.Utils;

public class PersonalInfoActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {
  public PersonalInfoActivity target;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind throws because the first one nulled target. The base binding is released
    // last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.tvName = null;
    target.tvPoints = null;

    super.unbind();
  }
}
