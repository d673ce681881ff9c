/*
 * Click handler shared by the tool, name-list and contest picker dialogs that MenuClickListener
 * builds. Each instance keeps an activity, a dialog and a fixed index, and onClick turns that
 * index into a dismiss or a call to AppUtils.openAndDismiss with a target screen class. The
 * indices MenuClickListener passes fall into groups per dialog: 0 to 6 for the tool picker, 7 to
 * 22 for the name-list picker, and 23 to 29 for the contest picker. In each group the first number
 * is given to that dialog's close button.
 */
package app.menu;

import android.app.Dialog;
import android.view.View;

import com.nortalia.android.MyFileActivity;
import com.nortalia.android.aneka_alat.alat_bangunan.DaftarBangunan;
import com.nortalia.android.aneka_alat.alat_bengkel.DaftarBengkel;
import com.nortalia.android.aneka_alat.dapur.DaftarDapur;
import com.nortalia.android.aneka_alat.kebersihan.DaftarKebersihan;
import com.nortalia.android.aneka_alat.peralatan.DaftarPeralatan;
import com.nortalia.android.aneka_alat.rumahtangga.DaftarRumahTangga;
import com.nortalia.android.aneka_lomba.balap_karung.DaftarBalapKarung;
import com.nortalia.android.aneka_lomba.jogetbalon.DaftarJogetBalon;
import com.nortalia.android.aneka_lomba.makan_kerupuk.DaftarMakanKerupuk;
import com.nortalia.android.aneka_lomba.panjat_pinang.DaftarTorsaNo;
import com.nortalia.android.aneka_lomba.tariktambang.DaftarTarikTambang;
import com.nortalia.android.aneka_lomba.tata_rias_tutup_mata.DaftarTataRias;
import com.nortalia.android.aneka_nama.dosen.DaftarDosen;
import com.nortalia.android.aneka_nama.guru.DaftarGuru;
import com.nortalia.android.aneka_nama.karyawan.DaftarKaryawan;
import com.nortalia.android.aneka_nama.kelompok.DaftarKelompok;
import com.nortalia.android.aneka_nama.mahasiswa.DaftarMahasiswa;
import com.nortalia.android.aneka_nama.murid.DaftarMurid;
import com.nortalia.android.aneka_nama.pekerja.DaftarPekerja;
import com.nortalia.android.aneka_nama.pelanggan.DaftarPelanggan;
import com.nortalia.android.aneka_nama.pembina.DaftarPembina;
import com.nortalia.android.aneka_nama.pririria.DaftarPririria;
import com.nortalia.android.aneka_nama.pengajar.DaftarPengajar;
import com.nortalia.android.aneka_nama.personel.DaftarPersonel;
import com.nortalia.android.aneka_nama.peserta.DaftarPeserta;
import com.nortalia.android.aneka_nama.tamu.DaftarTamu;
import com.nortalia.android.skuad.DaftarSkuad2;

// Aksi klik di dalam dialog pilihan; menutup dialog atau membuka halaman sesuai indeks.
public final class DialogNavListener implements View.OnClickListener {
    /**
     * Fixed at construction, this number is the only way a caller chooses what a card does.
     * Changing a case here changes the behaviour of every card created with that number.
     */
    public final int index;
        
    /**
     * Forwarded to AppUtils.openAndDismiss along with the target class and the dialog.
     */
    public final MyFileActivity activity;
    
    /**
     * The dialog that owns the clicked view; each branch either passes it on to be closed with the
     * new screen or dismisses it directly.
     */
    public final Dialog dialog;

    public DialogNavListener(MyFileActivity activity, Dialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Three cases only dismiss: 0, 7 and 23. MenuClickListener gives these to the bt_close
        // buttons of the tool, name-list and contest dialogs, in that order.
        switch (index) {
            case 0:
                dialog.dismiss();
                break;
            // Tool entries run from 1 to 6; for example, index 4 opens DaftarDapur.
            case 1:
                AppUtils.openAndDismiss(activity, DaftarBangunan.class, dialog);
                break;
            case 2:
                AppUtils.openAndDismiss(activity, DaftarBengkel.class, dialog);
                break;
            case 3:
                AppUtils.openAndDismiss(activity, DaftarKebersihan.class, dialog);
                break;
            case 4:
                AppUtils.openAndDismiss(activity, DaftarDapur.class, dialog);
                break;
            case 5:
                AppUtils.openAndDismiss(activity, DaftarRumahTangga.class, dialog);
                break;
            case 6:
                AppUtils.openAndDismiss(activity, DaftarPeralatan.class, dialog);
                break;
            case 7:
                dialog.dismiss();
                break;
            // Name-list entries run from 8 (DaftarDosen) to 22 (DaftarSkuad2); for example, a card
            // made with index 10 opens DaftarMurid.
            case 8:
                AppUtils.openAndDismiss(activity, DaftarDosen.class, dialog);
                break;
            case 9:
                AppUtils.openAndDismiss(activity, DaftarGuru.class, dialog);
                break;
            case 10:
                AppUtils.openAndDismiss(activity, DaftarMurid.class, dialog);
                break;
            case 11:
                AppUtils.openAndDismiss(activity, DaftarMahasiswa.class, dialog);
                break;
            case 12:
                AppUtils.openAndDismiss(activity, DaftarPekerja.class, dialog);
                break;
            case 13:
                AppUtils.openAndDismiss(activity, DaftarKaryawan.class, dialog);
                break;
            case 14:
                AppUtils.openAndDismiss(activity, DaftarTamu.class, dialog);
                break;
            case 15:
                AppUtils.openAndDismiss(activity, DaftarKelompok.class, dialog);
                break;
            case 16:
                AppUtils.openAndDismiss(activity, DaftarPeserta.class, dialog);
                break;
            case 17:
                AppUtils.openAndDismiss(activity, DaftarPersonel.class, dialog);
                break;
            case 18:
                AppUtils.openAndDismiss(activity, DaftarPelanggan.class, dialog);
                break;
            case 19:
                AppUtils.openAndDismiss(activity, DaftarPembina.class, dialog);
                break;
            case 20:
                AppUtils.openAndDismiss(activity, DaftarPengajar.class, dialog);
                break;
            case 21:
                AppUtils.openAndDismiss(activity, DaftarPririria.class, dialog);
                break;
            case 22:
                AppUtils.openAndDismiss(activity, DaftarSkuad2.class, dialog);
                break;
            case 23:
                dialog.dismiss();
                break;
            // Contest entries start at 24; indices 24 to 28 open their listed screens, and later
            // numbers fall through to the default.
            case 24:
                AppUtils.openAndDismiss(activity, DaftarTorsaNo.class, dialog);
                break;
            case 25:
                AppUtils.openAndDismiss(activity, DaftarBalapKarung.class, dialog);
                break;
            case 26:
                AppUtils.openAndDismiss(activity, DaftarMakanKerupuk.class, dialog);
                break;
            case 27:
                AppUtils.openAndDismiss(activity, DaftarJogetBalon.class, dialog);
                break;
            case 28:
                AppUtils.openAndDismiss(activity, DaftarTataRias.class, dialog);
                break;
            // Any unmatched index, such as 29 or a negative number, lands here and opens
            // DaftarTarikTambang, so an out-of-range index still starts a screen instead of only
            // closing the dialog.
            default:
                AppUtils.openAndDismiss(activity, DaftarTarikTambang.class, dialog);
        }
    }
}
