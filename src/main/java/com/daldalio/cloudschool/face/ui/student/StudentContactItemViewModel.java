/*
 * Turns one StudentContact into the display fields of a list row. The name is shown as given, the
 * avatar text is the name's last two characters, and the source falls back to 未知. Two tips appear
 * when the student has no face photos or is not bound to WeChat.
 */
package com.daldalio.cloudschool.face.ui.student;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.databinding.ListItemStudentContactBinding;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.adapter.BaseItemViewModel;

public class StudentContactItemViewModel extends BaseItemViewModel<StudentContactAdapter, ListItemStudentContactBinding, StudentContact> {
    
    public ObservableField<String> nameText = new ObservableField<>();
    
    public ObservableField<String> sourceText = new ObservableField<>();
    
    public ObservableField<String> avatarText = new ObservableField<>();
    
    public ObservableInt unCollectionTipVisible = new ObservableInt(View.GONE);
    
    public ObservableInt unBindTipVisible = new ObservableInt(View.GONE);
    
    public StudentContactItemViewModel(Context context, StudentContactAdapter adapter) {
        super(context, adapter);
    }
    
    @Override
    public void bindViewModelAndEntity(ListItemStudentContactBinding binding, StudentContact data, int position) {
        String name = data.getName();
        nameText.set(name);
        // A blank studentComeFrom shows 来源：未知.
        sourceText.set("来源：" + (StringUtil.isTrimEmpty(data.getStudentComeFrom()) ? "未知" : data.getStudentComeFrom()));
        // For example, a three-character name keeps its last two characters. A name of two
        // characters or fewer, or a blank name, is used unchanged, and the blank check runs before
        // length is read.
        avatarText.set(StringUtil.isTrimEmpty(name) || name.length() <= 2 ?
                name : name.substring(name.length() - 2));
        // The tip shows when the face list is null or empty. StudentAddViewModel.addFacePhoto
        // fills this list for new students.
        unCollectionTipVisible.set(data.getStudentFaceList() == null || data.getStudentFaceList().isEmpty() ?
                View.VISIBLE : View.GONE);
        // The unbound tip shows whenever the WeChat binding status is false.
        unBindTipVisible.set(data.isWeChatBindingStatus() ? View.GONE : View.VISIBLE);
    }
}
