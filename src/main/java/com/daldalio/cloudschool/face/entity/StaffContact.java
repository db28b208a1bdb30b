/*
 * Holds a staff member shown in a contact list. It extends BaseIndexPinyinBean, whose getTarget is
 * overridden here to return the staff name.
 */
package com.daldalio.cloudschool.face.entity;

import com.daldalio.tool.indexbar.entity.BaseIndexPinyinBean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class StaffContact extends BaseIndexPinyinBean implements Serializable {
    private static final long serialVersionUID = -7910141898666111450L;

    private long id;
    private String name;
    private boolean activation;
    private String phone;
    private String phoneHidden;
    private PhotoEntity photo;
    private boolean superAdmin;

    @Override
    public String getTarget() {
        // A null name is returned unchanged.
        return this.name;
    }

    @Override
    public String toString() {
        // Only this class's fields are printed; the parent's state is left out.
        return "StaffContact(id=" + this.getId() + ", name=" + this.getName() + ", activation=" + this.isActivation() + ", phone=" + this.getPhone() + ", phoneHidden=" + this.getPhoneHidden() + ", photo=" + this.getPhoto() + ", superAdmin=" + this.isSuperAdmin() + ")";
    }
}
