/*
 * Shows the user's saved addresses and either edits them or returns one to the caller. onCreate
 * reads the "type" extra, builds the list adapter and presenter in initView, and onResume then
 * asks the presenter for the list. The presenter answers through setAddrs, which swaps the shared
 * lists field and refreshes the adapter. With type 1 a row tap sends the chosen address back as
 * JSON with RESULT_OK. Any non-zero type also turns off the adapter's edit mode.
 */
package com.brirovel.agent.view.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.MineAddrBean;
import com.brirovel.agent.presenter.contract.mine.MineAddrContract;
import com.brirovel.agent.presenter.imp.mine.MineAddrPresenter;
import com.brirovel.agent.view.adapter.mine.MineAddressAdapter;
import com.im.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MineAddressActivity extends BaseActivity implements MineAddrContract.View
{

    @BindView(R.id.address_list_view)
    ListView addressListView;
    @BindView(R.id.add_addr_txt)
    TextView addAddrTxt;
    /**
     * Adapter built once in initView and fed new data by setAddrs through refreshData.
     */
    MineAddressAdapter addressAdapter;
    private MineAddrContract.Presenter mPresenter;
    /**
     * Backing list for row taps; setAddrs replaces it, so the item listener always indexes the
     * latest data.
     */
    private List<MineAddrBean>  lists=new ArrayList<>();
    /**
     * 0 when the extra is absent; 1 makes a row tap return the address as a result, and any
     * non-zero value turns off editing in the adapter.
     */
    private int type=0;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_addr_layout);
        // Binding must run before initView, which uses the bound ListView.
        ButterKnife.bind(this);
        Intent mintent=getIntent();
        if(getIntent()!=null){
            type=mintent.getIntExtra("type",0);
        }

        initTitileView();
        initNoDataView();
        // initView creates the presenter, so it must run before onResume asks for data.
        initView();
        setStatusbar(true);


    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if(mPresenter!=null){
            // Reloads on every resume so an address added or edited in AddAddressActivity shows up
            // on return.
            mPresenter.getAddrLists();
        }
    }
    @Override
    public void initTitileView()
    {
        super.initTitileView();
        title_content_tv.setText("收货地址ַ");
    }

    public void initView(){
        addressAdapter=new MineAddressAdapter(this,lists);
        addressAdapter.setListener(new MineAddressAdapter.onEditClickListener() {
            @Override
            public void edit(MineAddrBean bean) {
                Intent intent=new Intent(MineAddressActivity.this,AddAddressActivity.class);
                // The edit screen gets the whole bean as a JSON string under "address", the same
                // key the pick result uses.
                intent.putExtra("address", JSON.toJSONString(bean));
                startActivity(intent);
            }
        });
        if(type!=0){
            addressAdapter.setEdit(false);
        }
        addressListView.setAdapter(addressAdapter);
        addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(type==1){
                    Intent intent=new Intent();
                    // position indexes lists, which setAddrs keeps in step with the adapter data.
                    intent.putExtra("address",JSON.toJSONString(lists.get(position)));
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }
        });
        mPresenter=new MineAddrPresenter(this);
    }


    @Override
    public void setAddrs(List<MineAddrBean> listBean)
    {
        // A null reply is treated like an empty one, so lists is never null and the empty view is
        // shown.
        if(listBean==null){
            listBean=new ArrayList<>();
        }
        lists=listBean;

        if(lists.size()==0){
            showNoDada("暂无地址");
        }else{
            dismissNoDada();
        }
        addressAdapter.refreshData(lists);
    }

    @Override
    public void setPresenter(MineAddrContract.Presenter presenter) {

    }

    @OnClick({R.id.title_left_img, R.id.add_addr_txt,R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.add_addr_txt:
                startActivity(new Intent(MineAddressActivity.this,AddAddressActivity.class));
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
