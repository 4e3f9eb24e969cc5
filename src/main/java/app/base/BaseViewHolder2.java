/*
 * Base holder that inflates its own row layout from a resource id, binds ButterKnife fields to it,
 * then calls initView; bind passes each item on to the subclass's bindData unless the item is
 * null.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract  class BaseViewHolder2 extends RecyclerView.ViewHolder {
    private View boundView;

    private BaseViewHolder2(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindData(Object itemData,int position);

    public void bind(Object item,int position){
        // A null item is skipped, so the row keeps whatever bindData last showed.
        if(item!=null){
            this.bindData(item,position);
        }
    }

    public Context getContext(){
        return boundView!=null?boundView.getContext():null;
    }


    public abstract void initView(View view);

    public BaseViewHolder2(ViewGroup parent, int resId) {
        this(LayoutInflater.from(parent.getContext()).inflate(resId, parent, false));
        ButterKnife.bind(this,itemView);
        boundView=itemView;
        initView(boundView);
    }
}
