package unnamed

import androidx.appcompat.app.AppCompatActivity

/** The activity that hosts the program's screens as fragments (RootActivity). */
abstract class FragmentResultHandler : AppCompatActivity()
