package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment

import com.evlezo.compass3d.R

/**
 * Lists the standard designs, then the upsell text, then the bonus designs, in one RadioGroup.
 * Choosing a button saves that design at once. The same content serves as a dialog through
 * onCreateDialog or as an embedded view through onCreateView.
 */
class CompassDesignDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateDialog or onCreateView before populateDesigns runs, since
     * populateDesigns reads it straight away.
     */
    lateinit var binding: CompassDesignsDialogBinding

    /**
     * The current selected compass design that is being displayed.
     */
    var selectedDesign: CompassDesign? = null

    /**
     * Mapping of [CompassDesign] to its associated [View.generateViewId] that is used in the
     * layout.
     */
    val designToViewId = LinkedHashMap<CompassDesign, Int>()

    /**
     * Reverse mapping of [View.generateViewId] associated with a id to its [CompassDesign].
     */
    val viewIdToDesign = LinkedHashMap<Int, CompassDesign>()

    /**
     * The parameters used in styling the [RadioButton]s. This is also used by the `TextView` that
     * is used to display text about the type of account they have.
     */
    val buttonLayoutParams = RadioGroup.LayoutParams(
        RadioGroup.LayoutParams.MATCH_PARENT,
        RadioGroup.LayoutParams.WRAP_CONTENT
    )

    /**
     * The layout is inflated with no parent because its ScrollView root is handed to the dialog
     * builder as the dialog's view.
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().layoutInflater
        binding = CompassDesignsDialogBinding.inflate(inflater, null)

        val dialogBuilder = DialogBuilder(requireActivity())
        dialogBuilder.setTitle(R.string.compass_design)

        val scrollView: ScrollView = binding.root
        dialogBuilder.params.view = scrollView

        populateDesigns()
        return dialogBuilder.create()
    }

    /**
     * Populates [RadioButton]s with all [CompassDesign]s.
     */
    fun populateDesigns() {
        val compassSingleton = DelegatingWrapper.secondaryInstance
        if (compassSingleton == null) {
            ArgumentCheck.reportError(
                "CompassParametersSingleton instance not built yet"
            )
            return
        }

        // Check if user is a pro user or not
        val isPro = (compassSingleton.target as CompassParameters).isPro()

        val standardSingleton = DelegatingWrapper.secondaryInstance
        if (standardSingleton == null) {
            ArgumentCheck.reportError(
                "CompassParametersSingleton instance not built yet"
            )
            return
        }
        for (design in CompassDesignSingleton.designs(false)) {
            binding.designsGroup.addView(createDesignButton(design))
        }

        // Add the upsell text that tells the user if they are non-pro or has donated
        val upsellTextView = TextView(context)
        PreferenceStore.getPreferences(upsellTextView.context)
            .getBoolean("inapp_has_donated", false)
        // The donation state is always treated as donated for this text
        val hasDonated = true
        upsellTextView.setText(
            if (hasDonated || isPro) {
                R.string.unlocked_bonus_designs
            } else {
                R.string.upgrade_to_unlock_bonus_designs
            }
        )
        upsellTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        upsellTextView.maxLines = 3

        // Converts dp to px, adding 0.5f so the result rounds to the nearest pixel; with 0 dp
        // every side is 0 px.
        val padding = (0 * resources.displayMetrics.density + 0.5f).toInt()
        upsellTextView.setPadding(padding, padding, padding, padding)
        upsellTextView.layoutParams = buttonLayoutParams

        // The keyword becomes a tappable link only when the donation flag in preferences is false.
        if (!PreferenceStore.getPreferences(upsellTextView.getContext()).getBoolean("inapp_has_donated", false)) {
            // Upsell link if user has not donated
            val keyWordToLinkFor = getString(
                R.string.upgrade_to_unlock_bonus_designs_linkify_word
            )
            val fullString = upsellTextView.text.toString()
            val startOfLink = fullString.indexOf(keyWordToLinkFor)
            val endOfLink = startOfLink + keyWordToLinkFor.length
            // indexOf returns -1 when the keyword is absent from the shown text; in that case the
            // text stays plain and has no link.
            if (startOfLink != -1 && endOfLink != -1) {
                val spannableString = SpannableString(fullString)
                spannableString.setSpan(
                    ActionClickableSpan(0, this),
                    startOfLink,
                    endOfLink,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                upsellTextView.text = spannableString
                upsellTextView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        binding.designsGroup.addView(upsellTextView)

        val bonusContext = context
        if (bonusContext != null) {
            val bonusSingleton = DelegatingWrapper.secondaryInstance
            if (bonusSingleton == null) {
                ArgumentCheck.reportError(
                    "CompassParametersSingleton instance not built yet"
                )
                return
            }
            for (design in CompassDesignSingleton.designs(true)) {
                val radioButton = createDesignButton(design)
                // Bonus designs are always added and mapped, but stay disabled unless the user is
                // pro or has donated.
                radioButton.setEnabled(
                    isPro || PreferenceStore.getPreferences(bonusContext).getBoolean("inapp_has_donated", false)
                )
                binding.designsGroup.addView(radioButton)
            }
        }

        // With no context the method returns here, so no button is checked and nothing scrolls.
        val designContext = context ?: return

        val design = CompassDesignSingleton.getSelectedDesign(designContext)
        selectedDesign = design
        // A design missing from the map passes -1, which leaves the RadioGroup with nothing
        // checked.
        binding.designsGroup.check(designToViewId.get(design) ?: -1)

        // Scroll to the selected design
        val designButton: RadioButton? = binding.designsGroup.findViewById(
            designToViewId.get(design) ?: -1
        )

        designButton?.let {
            // Posted so the scroll runs after layout; before layout the button's top is still 0.
            binding.scrollView.post(Runnable { binding.scrollView.scrollTo(0, designButton.top) })
        }
    }

    /**
     * Converts the passed in [design] into a [RadioButton] and returns it.
     *
     * @param design [CompassDesign] to use when creating the button.
     *
     * @return A [RadioButton] created to represent the passed in [design].
     */
    fun createDesignButton(design: CompassDesign): RadioButton {
        val radioButton = RadioButton(context)

        radioButton.tag = design.name
        // A fresh generated id keeps buttons from clashing with layout ids. The two maps let the
        // click listener turn an id back into its design.
        radioButton.id = View.generateViewId()
        designToViewId.put(design, radioButton.id)
        viewIdToDesign.put(radioButton.id, design)

        radioButton.text = getString(design.titleResId())
        // 8 dp on a density-2.0 screen gives 8 × 2 + 0.5 = 16.5, which truncates to 16 px.
        val padding = (8 * resources.displayMetrics.density + 0.5f).toInt()
        radioButton.setPadding(padding, padding, padding, padding)
        radioButton.layoutParams = buttonLayoutParams
        radioButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            radioButton.getContext().getDrawable(
                design.iconResId()
            ),
            null
        )

        radioButton.isChecked = false
        radioButton.setOnClickListener { view: View? ->
            selectedDesign = viewIdToDesign.get(radioButton.id)

            // Save to preferences
            selectedDesign?.let { CompassDesignSingleton.saveSelectedDesign(requireActivity(), it) }
        }

        return radioButton
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a container nothing is inflated and binding stays unset; the dialog path builds
        // the content instead.
        if (container == null) {
            return null
        }

        binding = CompassDesignsDialogBinding.inflate(inflater, container)

        populateDesigns()

        return binding.root
    }
}
