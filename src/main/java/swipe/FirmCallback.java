/*
 * Callback that hands one FirmBean to its receiver through onFirm.
 */
package swipe;

import com.lanbera.guamovie.bean.FirmBean;

public interface FirmCallback {

    void onFirm(FirmBean bean);
}
