/*
 * Handles the closing of a full-screen interstitial ad: it sets the showing activity's
 * interstitialAd field to null and then starts MyFileActivity from that activity. The activity is
 * chosen by the action number through a cast, using the same 30-entry numbering as
 * NameCallbackBinder, which fills the same field when a load succeeds. Only dismissal is
 * overridden, so if the ad fails to show, this class neither clears the field nor opens
 * MyFileActivity. Each case repeats the same three steps with its own cast, so a change to the
 * steps has to be made in all 30 branches.
 */
package dorlania;

import android.app.Activity;

import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.nortalia.android.MyFileActivity;
import com.nortalia.android.aneka_nama.daftar_nama.NortaLia;
import com.nortalia.android.aneka_nama.donasi.DaftarDonasi;
import com.nortalia.android.aneka_nama.dosen.DaftarDosen;
import com.nortalia.android.aneka_nama.gaji.DaftarGaji;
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
import com.nortalia.android.aneka_nama.piket.DaftarPiket;
import com.nortalia.android.aneka_nama.tamu.DaftarTamu;
import com.nortalia.android.aneka_olahraga.team_futsal.DaftarTeamFutsal;
import com.nortalia.android.aneka_olahraga.team_sepak_bola.DaftarTeamSepakBola;
import com.nortalia.android.aneka_olahraga.team_voli.DaftarTeamVoli;
import com.nortalia.android.cicilan.DaftarCicilan;
import com.nortalia.android.daftar_harga.DaftarHarga;
import com.nortalia.android.hutang.DaftarHutang;
import com.nortalia.android.iuran.DaftarIuran2;
import com.nortalia.android.lainnya.DaftarLainnya2;
import com.nortalia.android.lembur.DaftarLembur;
import com.nortalia.android.obat.DaftarObat2;
import com.nortalia.android.pekerjaan.DaftarPekerjaan;
import com.nortalia.android.skuad.DaftarSkuad2;

/**
 * Clears the shown ad and opens {@link MyFileActivity} from the list activity.
 */
public final class NameFileOpener extends FullScreenContentCallback {

  /**
   * The activity that showed the ad; it is both the object whose field is cleared and the Context
   * for the Intent. It must be the class action selects, or the first cast in the matching case
   * throws ClassCastException.
   */
  public final Activity target;

  /**
   * Same numbering as NameCallbackBinder: 0 is NortaLia, 28 is DaftarPekerjaan, anything else is
   * DaftarSkuad2. Changing one mapping without the other sends work to the wrong class.
   */
  public final int action;

  /**
   * No check ties target to action. A mismatch throws ClassCastException only when onAdDismissedFullScreenContent runs.
   */
  public NameFileOpener(Activity target, int action) {
    // Both fields are final and read only on dismissal, so this object keeps a reference to target
    // until it is itself released.
    this.action = action;
    this.target = target;
  }

  /**
   * Runs once the user closes the ad. Each branch first nulls the field, so the ad that was just
   * shown is no longer held, then builds and starts the Intent. Example: action 3 nulls
   * DaftarGaji's field and starts MyFileActivity from DaftarGaji.
   */
  @Override
  public void onAdDismissedFullScreenContent() {

    // The switch only decides which concrete class target is cast to; the cases differ only in the
    // type named and the local Intent variable.
    switch (action) {
      // If MyFileActivity is already below the list activity in the task, CLEAR_TOP finishes the
      // list activity itself; clearing the field first means that happens with no ad left in it.
      case 0:
        ((NortaLia) target).interstitialAd = null;
        // The activity itself is the Context, so no FLAG_ACTIVITY_NEW_TASK is needed, and the
        // class argument makes this an explicit intent for MyFileActivity.
        Intent intent0 = new Intent(((NortaLia) target), MyFileActivity.class);
        // setFlags replaces any flags already on the intent rather than adding to them. With
        // FLAG_ACTIVITY_CLEAR_TOP, if MyFileActivity is already in the task, the activities above
        // it are finished so it is on top again, rather than another copy being stacked above the
        // list.
        intent0.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((NortaLia) target).startActivity(intent0);
        break;
      case 1:
        ((DaftarDonasi) target).interstitialAd = null;
        Intent intent1 = new Intent(((DaftarDonasi) target), MyFileActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarDonasi) target).startActivity(intent1);
        break;
      case 2:
        ((DaftarDosen) target).interstitialAd = null;
        Intent intent2 = new Intent(((DaftarDosen) target), MyFileActivity.class);
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarDosen) target).startActivity(intent2);
        break;
      case 3:
        ((DaftarGaji) target).interstitialAd = null;
        Intent intent3 = new Intent(((DaftarGaji) target), MyFileActivity.class);
        intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarGaji) target).startActivity(intent3);
        break;
      case 4:
        ((DaftarGuru) target).interstitialAd = null;
        Intent intent4 = new Intent(((DaftarGuru) target), MyFileActivity.class);
        intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarGuru) target).startActivity(intent4);
        break;
      case 5:
        ((DaftarKaryawan) target).interstitialAd = null;
        Intent intent5 = new Intent(((DaftarKaryawan) target), MyFileActivity.class);
        intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarKaryawan) target).startActivity(intent5);
        break;
      case 6:
        ((DaftarKelompok) target).interstitialAd = null;
        Intent intent6 = new Intent(((DaftarKelompok) target), MyFileActivity.class);
        intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarKelompok) target).startActivity(intent6);
        break;
      case 7:
        ((DaftarMahasiswa) target).interstitialAd = null;
        Intent intent7 = new Intent(((DaftarMahasiswa) target), MyFileActivity.class);
        intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarMahasiswa) target).startActivity(intent7);
        break;
      case 8:
        ((DaftarMurid) target).interstitialAd = null;
        Intent intent8 = new Intent(((DaftarMurid) target), MyFileActivity.class);
        intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarMurid) target).startActivity(intent8);
        break;
      case 9:
        ((DaftarPekerja) target).interstitialAd = null;
        Intent intent9 = new Intent(((DaftarPekerja) target), MyFileActivity.class);
        intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarPekerja) target).startActivity(intent9);
        break;
      case 10:
        ((DaftarPelanggan) target).interstitialAd = null;
        Intent intent10 = new Intent(((DaftarPelanggan) target), MyFileActivity.class);
        intent10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarPelanggan) target).startActivity(intent10);
        break;
      case 11:
        ((DaftarPembina) target).interstitialAd = null;
        Intent intent11 = new Intent(((DaftarPembina) target), MyFileActivity.class);
        intent11.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarPembina) target).startActivity(intent11);
        break;
      case 12:
        ((DaftarPririria) target).interstitialAd = null;
        Intent intent12 = new Intent(((DaftarPririria) target), MyFileActivity.class);
        intent12.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarPririria) target).startActivity(intent12);
        break;
      case 13:
        ((DaftarPengajar) target).interstitialAd = null;
        Intent intent13 = new Intent(((DaftarPengajar) target), MyFileActivity.class);
        intent13.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarPengajar) target).startActivity(intent13);
        break;
      case 14:
        ((DaftarPersonel) target).interstitialAd = null;
        Intent intent14 = new Intent(((DaftarPersonel) target), MyFileActivity.class);
        intent14.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarPersonel) target).startActivity(intent14);
        break;
      case 15:
        ((DaftarPeserta) target).interstitialAd = null;
        Intent intent15 = new Intent(((DaftarPeserta) target), MyFileActivity.class);
        intent15.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarPeserta) target).startActivity(intent15);
        break;
      case 16:
        ((DaftarPiket) target).interstitialAd = null;
        Intent intent16 = new Intent(((DaftarPiket) target), MyFileActivity.class);
        intent16.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarPiket) target).startActivity(intent16);
        break;
      case 17:
        ((DaftarTamu) target).interstitialAd = null;
        Intent intent17 = new Intent(((DaftarTamu) target), MyFileActivity.class);
        intent17.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarTamu) target).startActivity(intent17);
        break;
      // Example: a NameFileOpener built with a DaftarTeamFutsal and 18 clears that activity's ad
      // and opens MyFileActivity from it; built with 19 instead, the DaftarTeamSepakBola cast
      // throws before anything changes.
      case 18:
        ((DaftarTeamFutsal) target).interstitialAd = null;
        Intent intent18 = new Intent(((DaftarTeamFutsal) target), MyFileActivity.class);
        intent18.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarTeamFutsal) target).startActivity(intent18);
        break;
      case 19:
        ((DaftarTeamSepakBola) target).interstitialAd = null;
        Intent intent19 = new Intent(((DaftarTeamSepakBola) target), MyFileActivity.class);
        intent19.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarTeamSepakBola) target).startActivity(intent19);
        break;
      case 20:
        ((DaftarTeamVoli) target).interstitialAd = null;
        Intent intent20 = new Intent(((DaftarTeamVoli) target), MyFileActivity.class);
        intent20.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarTeamVoli) target).startActivity(intent20);
        break;
      case 21:
        ((DaftarCicilan) target).interstitialAd = null;
        Intent intent21 = new Intent(((DaftarCicilan) target), MyFileActivity.class);
        intent21.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarCicilan) target).startActivity(intent21);
        break;
      case 22:
        ((DaftarHarga) target).interstitialAd = null;
        Intent intent22 = new Intent(((DaftarHarga) target), MyFileActivity.class);
        intent22.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarHarga) target).startActivity(intent22);
        break;
      case 23:
        ((DaftarHutang) target).interstitialAd = null;
        Intent intent23 = new Intent(((DaftarHutang) target), MyFileActivity.class);
        intent23.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarHutang) target).startActivity(intent23);
        break;
      case 24:
        ((DaftarIuran2) target).interstitialAd = null;
        Intent intent24 = new Intent(((DaftarIuran2) target), MyFileActivity.class);
        intent24.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarIuran2) target).startActivity(intent24);
        break;
      case 25:
        ((DaftarLainnya2) target).interstitialAd = null;
        Intent intent25 = new Intent(((DaftarLainnya2) target), MyFileActivity.class);
        intent25.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarLainnya2) target).startActivity(intent25);
        break;
      case 26:
        ((DaftarLembur) target).interstitialAd = null;
        Intent intent26 = new Intent(((DaftarLembur) target), MyFileActivity.class);
        intent26.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarLembur) target).startActivity(intent26);
        break;
      case 27:
        ((DaftarObat2) target).interstitialAd = null;
        Intent intent27 = new Intent(((DaftarObat2) target), MyFileActivity.class);
        intent27.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarObat2) target).startActivity(intent27);
        break;
      case 28:
        ((DaftarPekerjaan) target).interstitialAd = null;
        Intent intent28 = new Intent(((DaftarPekerjaan) target), MyFileActivity.class);
        intent28.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarPekerjaan) target).startActivity(intent28);
        break;
      // Every number outside 0 to 28, negatives included, comes here, so target must be a
      // DaftarSkuad2; for example 29 or -1 clear that activity's field and open MyFileActivity
      // from it.
      default:
        ((DaftarSkuad2) target).interstitialAd = null;
        // Locals declared in one case stay in scope for the whole switch block, so each branch
        // needs its own Intent name; intent29 belongs to the default branch, not to a number 29.
        Intent intent29 = new Intent(((DaftarSkuad2) target), MyFileActivity.class);
        // The flag is set before startActivity because the intent is read when the activity is
        // launched; setting it afterwards would not affect this launch.
        intent29.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((DaftarSkuad2) target).startActivity(intent29);
        // Each branch ends with break, so exactly one Intent is built and started per dismissal.
        break;
    }
  }
}
