/*
 * Binds list rows from MoreItem objects: an optional left icon, a name and an optional right icon.
 * SwitchItem rows also receive the right icon view.
 */
package more.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.more.entity.MoreItem;
import com.valtaza.more.entity.SwitchItem;
import com.yynote.sheng.R;

public class MoreItemProvider extends BaseQuickAdapter {
  public MoreItemProvider(int layoutResId) {
    super(layoutResId);
  }

  @Override
  public void convert(BaseViewHolder helper, Object item) {
    MoreItem moreItem = (MoreItem) item;
    
    // findView returns null when the row layout lacks a view, so that part is skipped for such
    // layouts.
    ImageView ivImg = helper.findView(R.id.iv_img);
    if (ivImg != null) {
      // An id of zero or less means there is no icon, and the view is hidden.
      if (moreItem.getImgId() <= 0) {
        ivImg.setVisibility(View.GONE);
      } else {
        ivImg.setVisibility(View.VISIBLE);
        ivImg.setImageResource(moreItem.getImgId());
      }
    }
    
    TextView tvName = helper.findView(R.id.tv_name);
    if (tvName != null) {
      tvName.setText(moreItem.getName());
    }
    
    ImageView ivRight = helper.findView(R.id.iv_right);
    if (ivRight != null) {
      if (moreItem.getRightImgId() <= 0) {
        ivRight.setVisibility(View.GONE);
      } else {
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(moreItem.getRightImgId());
      }
    }

    // This runs after the right icon is set, so the switch item can replace that image. ivRight
    // may be null here.
    if (moreItem instanceof SwitchItem) {
      ((SwitchItem) moreItem).setViewSwitch(ivRight);
    }
  }
}
