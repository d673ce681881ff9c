/*
 * Handles taps on MyFileActivity's main menu. Each listener carries a fixed index, and onClick
 * either starts one screen with an explicit Intent or builds and shows one of three picker
 * dialogs. Every dialog is built the same way. It gets a titleless layout and copied window
 * attributes, set to full width and content height. Its close button and cards are then wired to
 * DialogNavListener or ContestClickListener with indices that must match those classes' switch
 * cases. Finally it is shown and given its size. Indices 16 and 18 go to
 * MyFileActivity.showSportPicker, and any unlisted index opens DaftarHutang.
 */
package app.menu;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;

import com.nortalia.android.MyFileActivity;
import com.nortalia.android.R;
import com.nortalia.android.alamat.DaftarAlamat2;
import com.nortalia.android.aneka_nama.donasi.DaftarDonasi;
import com.nortalia.android.aneka_nama.gaji.DaftarGaji;
import com.nortalia.android.cicilan.DaftarCicilan;
import com.nortalia.android.daftar_harga.DaftarHarga;
import com.nortalia.android.hutang.DaftarHutang;
import com.nortalia.android.iuran.DaftarIuran2;
import com.nortalia.android.lainnya.DaftarLainnya2;
import com.nortalia.android.lembur.DaftarLembur;
import com.nortalia.android.obat.DaftarObat2;
import com.nortalia.android.pekerjaan.DaftarPekerjaan;
import com.nortalia.android.surat_jalan.DaftarSuratJalan2;
import com.nortalia.android.susunan_acara.DaftarSusunanAcara2;
import com.nortalia.android.tagihan.DaftarTagihan2;
import com.nortalia.android.tanda_terima.DaftarTandaTerima2;
import com.nortalia.android.tarifjasa.DaftarTarifJasa2;
import com.nortalia.android.team_open_trip.DaftarOpenTrip2;
import com.nortalia.android.tour.DaftarTour2;

// Aksi klik menu utama; indeks menentukan halaman atau dialog yang dibuka.
public final class MenuClickListener implements View.OnClickListener {
    /**
     * Set once by the caller and used only to choose the switch branch, so each menu view must be
     * built with the index of the screen it is meant to open.
     */
    public final int index;

    /**
     * Serves as the Context for every Intent and Dialog and as the receiver of startActivity, and
     * is passed on to each dialog listener.
     */
    public final MyFileActivity activity;

    public MenuClickListener(MyFileActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Plain screens are started by an Intent that names its target class, with no extras or
        // flags.
        switch (index) {
            case 0:
                activity.startActivity(new Intent(activity, DaftarIuran2.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, DaftarLembur.class));
                break;
            case 2:
                // Android requires window features to be requested before setContentView and
                // throws if the order is reversed.
                final Dialog pilihLomba = new Dialog(activity);
                pilihLomba.requestWindowFeature(Window.FEATURE_NO_TITLE);
                pilihLomba.setContentView(R.layout.dialog_pilih_lomba);
                // A cancelable dialog can also be closed with the back key, not only through
                // bt_close or a card.
                pilihLomba.setCancelable(true);

                WindowManager.LayoutParams lpPilihLomba = new WindowManager.LayoutParams();
                // lp is filled from the dialog by AppUtils.copyWindowAttributes before width and height
                // are overridden below. It is not applied to the window until after show().
                AppUtils.copyWindowAttributes(pilihLomba, lpPilihLomba);

                // A MATCH_PARENT width with a WRAP_CONTENT height makes the dialog as wide as the
                // screen and only as tall as its contents.
                lpPilihLomba.width = WindowManager.LayoutParams.MATCH_PARENT;
                lpPilihLomba.height = WindowManager.LayoutParams.WRAP_CONTENT;

                // findViewById returns null if the layout has no bt_close, and the next line would
                // then throw a NullPointerException.
                ImageButton buttonClosePilihLomba = pilihLomba.findViewById(R.id.bt_close);
                // Index 23 is a dismiss-only case in DialogNavListener, so this button just closes
                // the dialog.
                buttonClosePilihLomba.setOnClickListener(new DialogNavListener(activity, pilihLomba, 23));

                // Tiap kartu diberi aksi klik, lalu kartu berikutnya diambil.
                CardView panjat_pinang = pilihLomba.findViewById(R.id.pilihTorsano);
                // The indices passed along the chain rise by one, from 24 to 29. In
                // DialogNavListener, 24 to 28 open contest screens and 29 reaches the default,
                // DaftarTarikTambang.
                CardView balap_karung = (CardView) AppUtils.bindCardAndFindNext(activity, pilihLomba, 24, panjat_pinang, R.id.pilihBalapKarung);
                CardView makan_kerupuk = (CardView) AppUtils.bindCardAndFindNext(activity, pilihLomba, 25, balap_karung, R.id.pilihMakanKerupuk);
                CardView joget_balon = (CardView) AppUtils.bindCardAndFindNext(activity, pilihLomba, 26, makan_kerupuk, R.id.pilihJogetBalon);
                CardView tata_rias = (CardView) AppUtils.bindCardAndFindNext(activity, pilihLomba, 27, joget_balon, R.id.pilihTataRias);
                CardView tarik_tambang = (CardView) AppUtils.bindCardAndFindNext(activity, pilihLomba, 28, tata_rias, R.id.pilihTarikTambang);
                CardView balap_egrang = (CardView) AppUtils.bindCardAndFindNext(activity, pilihLomba, 29, tarik_tambang, R.id.pilihBalapEgrang);
                // The last card returned by the chain is bound here directly, with
                // ContestClickListener index 0, which opens DaftarBalapEgrang. The cards below use
                // that listener with indices 1 to 3 and 8 to 16.
                balap_egrang.setOnClickListener(new ContestClickListener(activity, pilihLomba, 0));

                ((CardView) pilihLomba.findViewById(R.id.pilihGebukGuling)).setOnClickListener(new ContestClickListener(activity, pilihLomba, 1));
                ((CardView) pilihLomba.findViewById(R.id.pilihKelerngsendok)).setOnClickListener(new ContestClickListener(activity, pilihLomba, 2));
                ((CardView) pilihLomba.findViewById(R.id.pilihSepedaAir)).setOnClickListener(new ContestClickListener(activity, pilihLomba, 3));
                ((CardView) pilihLomba.findViewById(R.id.pilihJalanBambu)).setOnClickListener(new ContestClickListener(activity, pilihLomba, 8));
                ((CardView) pilihLomba.findViewById(R.id.pilihBengJarum)).setOnClickListener(new ContestClickListener(activity, pilihLomba, 9));
                ((CardView) pilihLomba.findViewById(R.id.pilihPakuBotol)).setOnClickListener(new ContestClickListener(activity, pilihLomba, 10));
                ((CardView) pilihLomba.findViewById(R.id.pilihPukulAir)).setOnClickListener(new ContestClickListener(activity, pilihLomba, 11));
                ((CardView) pilihLomba.findViewById(R.id.pilihHiasMasker)).setOnClickListener(new ContestClickListener(activity, pilihLomba, 12));
                ((CardView) pilihLomba.findViewById(R.id.pilihKoinJeruk)).setOnClickListener(new ContestClickListener(activity, pilihLomba, 13));
                ((CardView) pilihLomba.findViewById(R.id.pilihKoinTepung)).setOnClickListener(new ContestClickListener(activity, pilihLomba, 14));
                ((CardView) pilihLomba.findViewById(R.id.pilihJogetTiktok)).setOnClickListener(new ContestClickListener(activity, pilihLomba, 15));
                ((CardView) pilihLomba.findViewById(R.id.pilihLomba)).setOnClickListener(new ContestClickListener(activity, pilihLomba, 16));

                pilihLomba.show();
                // setAttributes replaces the shown window's layout with lpPilihLomba, so the
                // full-width size set above takes effect.
                pilihLomba.getWindow().setAttributes(lpPilihLomba);
                break;
            case 3:
                activity.startActivity(new Intent(activity, DaftarObat2.class));
                break;
            case 4:
                activity.startActivity(new Intent(activity, DaftarPekerjaan.class));
                break;
            case 5:
                activity.startActivity(new Intent(activity, DaftarSuratJalan2.class));
                break;
            case 6:
                activity.startActivity(new Intent(activity, DaftarSusunanAcara2.class));
                break;
            case 7:
                activity.startActivity(new Intent(activity, DaftarTandaTerima2.class));
                break;
            case 8:
                activity.startActivity(new Intent(activity, DaftarOpenTrip2.class));
                break;
            case 9:
                activity.startActivity(new Intent(activity, DaftarTagihan2.class));
                break;
            case 10:
                // The name-list picker follows the same build order as the contest picker, with
                // its own layout and indices.
                final Dialog pilihNortaLia = new Dialog(activity);
                pilihNortaLia.requestWindowFeature(Window.FEATURE_NO_TITLE);
                pilihNortaLia.setContentView(R.layout.dialog_pilih_daftar_nama);
                pilihNortaLia.setCancelable(true);

                WindowManager.LayoutParams lpPilihNortaLia = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(pilihNortaLia, lpPilihNortaLia);

                lpPilihNortaLia.width = WindowManager.LayoutParams.MATCH_PARENT;
                lpPilihNortaLia.height = WindowManager.LayoutParams.WRAP_CONTENT;

                ImageButton buttonClosePilihNortaLia = pilihNortaLia.findViewById(R.id.bt_close);
                // Index 7 in DialogNavListener only dismisses the dialog.
                buttonClosePilihNortaLia.setOnClickListener(new DialogNavListener(activity, pilihNortaLia, 7));

                // Tiap kartu diberi aksi klik, lalu kartu berikutnya diambil.
                CardView dosen = pilihNortaLia.findViewById(R.id.pilihDosen);
                // Indices 8 to 21 climb by one along the chain; DialogNavListener maps this range
                // to name-list screens, from 8 for DaftarDosen to 21 for DaftarPririria.
                CardView guru = (CardView) AppUtils.bindCardAndFindNext(activity, pilihNortaLia, 8, dosen, R.id.pilihGuru);
                CardView siswa = (CardView) AppUtils.bindCardAndFindNext(activity, pilihNortaLia, 9, guru, R.id.pilihSiswa);
                CardView mahasiswa = (CardView) AppUtils.bindCardAndFindNext(activity, pilihNortaLia, 10, siswa, R.id.pilihMahasiswa);
                CardView pekerja = (CardView) AppUtils.bindCardAndFindNext(activity, pilihNortaLia, 11, mahasiswa, R.id.pilihPekerja);
                CardView karyawan = (CardView) AppUtils.bindCardAndFindNext(activity, pilihNortaLia, 12, pekerja, R.id.pilihkaryawan);
                CardView tamu = (CardView) AppUtils.bindCardAndFindNext(activity, pilihNortaLia, 13, karyawan, R.id.pilihTamu);
                CardView kelompok = (CardView) AppUtils.bindCardAndFindNext(activity, pilihNortaLia, 14, tamu, R.id.pilihkelompok);
                CardView peserta = (CardView) AppUtils.bindCardAndFindNext(activity, pilihNortaLia, 15, kelompok, R.id.pilihPeserta);
                CardView personel = (CardView) AppUtils.bindCardAndFindNext(activity, pilihNortaLia, 16, peserta, R.id.pilihPersonel);
                CardView pelanggan = (CardView) AppUtils.bindCardAndFindNext(activity, pilihNortaLia, 17, personel, R.id.pilihPelanggan);
                CardView pembina = (CardView) AppUtils.bindCardAndFindNext(activity, pilihNortaLia, 18, pelanggan, R.id.pilihPembina);
                CardView pengajar = (CardView) AppUtils.bindCardAndFindNext(activity, pilihNortaLia, 19, pembina, R.id.pilihPengajar);
                CardView pririria = (CardView) AppUtils.bindCardAndFindNext(activity, pilihNortaLia, 20, pengajar, R.id.pilihPririria);
                CardView skuad = (CardView) AppUtils.bindCardAndFindNext(activity, pilihNortaLia, 21, pririria, R.id.pilihSkuad);
                // The final card, pilihSkuad, is bound here with index 22, which opens
                // DaftarSkuad2.
                skuad.setOnClickListener(new DialogNavListener(activity, pilihNortaLia, 22));

                pilihNortaLia.show();
                // As with the other pickers, the size is applied only after show().
                pilihNortaLia.getWindow().setAttributes(lpPilihNortaLia);
                break;
            case 11:
                activity.startActivity(new Intent(activity, DaftarTarifJasa2.class));
                break;
            case 12:
                activity.startActivity(new Intent(activity, DaftarTour2.class));
                break;
            case 13:
                activity.startActivity(new Intent(activity, DaftarLainnya2.class));
                break;
            case 14:
                activity.startActivity(new Intent(activity, DaftarAlamat2.class));
                break;
            case 15:
                // The tool picker follows the same steps again, using DialogNavListener indices 0
                // to 6.
                final Dialog pilihAlat = new Dialog(activity);
                pilihAlat.requestWindowFeature(Window.FEATURE_NO_TITLE);
                pilihAlat.setContentView(R.layout.dialog_pilih_alat);
                pilihAlat.setCancelable(true);

                WindowManager.LayoutParams lpPilihAlat = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(pilihAlat, lpPilihAlat);

                lpPilihAlat.width = WindowManager.LayoutParams.MATCH_PARENT;
                lpPilihAlat.height = WindowManager.LayoutParams.WRAP_CONTENT;

                ImageButton buttonClosePilihAlat = pilihAlat.findViewById(R.id.bt_close);
                // Index 0 is dismiss-only, so the close button just closes the tool dialog.
                buttonClosePilihAlat.setOnClickListener(new DialogNavListener(activity, pilihAlat, 0));

                // Tiap kartu diberi aksi klik, lalu kartu berikutnya diambil.
                CardView alat_bangunan = pilihAlat.findViewById(R.id.alatBangunan);
                // Indices 1 to 5 go along the chain; DialogNavListener maps 1 to DaftarBangunan
                // and 5 to DaftarRumahTangga.
                CardView alat_bengkel = (CardView) AppUtils.bindCardAndFindNext(activity, pilihAlat, 1, alat_bangunan, R.id.alatBengkel);
                CardView alat_kebersihan = (CardView) AppUtils.bindCardAndFindNext(activity, pilihAlat, 2, alat_bengkel, R.id.alatKebersihan);
                CardView alat_dapur = (CardView) AppUtils.bindCardAndFindNext(activity, pilihAlat, 3, alat_kebersihan, R.id.alatDapur);
                CardView alat_rumah_tangga = (CardView) AppUtils.bindCardAndFindNext(activity, pilihAlat, 4, alat_dapur, R.id.alat_rumah_tangga);
                CardView alat_alat = (CardView) AppUtils.bindCardAndFindNext(activity, pilihAlat, 5, alat_rumah_tangga, R.id.alat_alat);
                // The last card returned by the chain is bound with index 6, which opens
                // DaftarPeralatan.
                alat_alat.setOnClickListener(new DialogNavListener(activity, pilihAlat, 6));

                pilihAlat.show();
                pilihAlat.getWindow().setAttributes(lpPilihAlat);
                break;
            // Two labels on one case needs Java 14 or later. Both entries open the sport
            // picker.
            case 16, 18:
                MyFileActivity.showSportPicker(activity);
                break;
            case 17:
                activity.startActivity(new Intent(activity, DaftarCicilan.class));
                break;
            case 19:
                activity.startActivity(new Intent(activity, DaftarHarga.class));
                break;
            case 20:
                activity.startActivity(new Intent(activity, DaftarDonasi.class));
                break;
            case 21:
                activity.startActivity(new Intent(activity, DaftarGaji.class));
                break;
            // Any index not listed, for example 22 or -1, opens DaftarHutang, so a wrong index
            // still starts a screen rather than doing nothing.
            default:
                activity.startActivity(new Intent(activity, DaftarHutang.class));
                break;
        }
    }
}
