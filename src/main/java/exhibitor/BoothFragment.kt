package exhibitor

import androidx.fragment.app.Fragment

class BoothFragment : Fragment()
